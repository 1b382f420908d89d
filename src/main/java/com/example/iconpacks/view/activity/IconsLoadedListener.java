/*
 * Receives the icon list published by the search view model's LiveData through
 * IconsLoadedObserver. It stores the icons in both of SearchActivity's lists, shows them all in
 * the result adapter and hides the progress bar that initData made visible.
 */
package com.example.iconpacks.view.activity;

import android.view.View;

import app.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IconsLoadedListener extends Lambda implements Function1 {

    public final SearchActivity searchActivity;

    public IconsLoadedListener(SearchActivity searchActivity) {
        super(1);
        this.searchActivity = searchActivity;
    }

    @Override
    public final Object invoke(Object value) {
        List iconItems = (List) value;
        // A null emission is ignored, so the lists stay unchanged and the progress bar stays
        // visible. Both activity lists are appended to, so each non-null emission adds its items
        // after any already held.
        if (iconItems != null) {
            ((ArrayList) searchActivity.cachedIcons.getValue()).addAll(iconItems);
            ((ArrayList) searchActivity.iconItems.getValue()).addAll(iconItems);
            SearchActivity.IconResultAdapter resultAdapter = (SearchActivity.IconResultAdapter) searchActivity.adapter.getValue();
            // The adapter's list is replaced rather than appended before the full redraw.
            resultAdapter.items.clear();
            resultAdapter.items.addAll(iconItems);
            resultAdapter.notifyDataSetChanged();

            View progressView = ((ActivitySearchBinding) searchActivity.getBinding()).progress;
            Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress");
            progressView.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
