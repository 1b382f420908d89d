/*
 * GridLayoutManager subclass that adds no behaviour; it lays out RecyclerView items vertically in
 * spanCount columns.
 */
package com.priberio.adsAdapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class AdsGridLayoutManager extends GridLayoutManager {
    public AdsGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
