/*
 * Callback handed to the favourite dialog from a tap. Whatever Boolean it receives, it only sets
 * the activity's favouriteChanged flag, which makes releaseResources later broadcast a
 * favourite-tab update.
 */
package com.example.iconpacks.view.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FavouriteChangeHandler extends Lambda implements Function1 {

    public final SearchActivity activity;

    public FavouriteChangeHandler(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object isFavourite) {
        ((Boolean) isFavourite).booleanValue();
        activity.favouriteChanged = true;
        return Unit.INSTANCE;
    }
}
