/*
 * Click callback bound to one icon cell: on click it forwards that cell's IconItem to the
 * adapter's onItemClick, which SearchActivity sets to an IconTapHandler.
 */
package com.example.iconpacks.view.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.IconItem;

import kotlin.Unit;

public final class IconItemClickHandler extends Lambda implements Function1 {

    public final SearchActivity.IconResultAdapter adapter;
    public final IconItem item;

    public IconItemClickHandler(SearchActivity.IconResultAdapter adapter, IconItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        View v = (View) view;
        Intrinsics.checkNotNullParameter(v, "it");
        Function1 clickListener = adapter.onItemClick;
        // The adapter's listener may be null, and then the click does nothing.
        if (clickListener != null) {
            clickListener.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
