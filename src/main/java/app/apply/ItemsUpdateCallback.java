/*
 * Receives each new app list from the view model's LiveData and copies it into the fragment's
 * adapter on the UI thread, replacing all items and redrawing the list. Any filtered view left by
 * a search is replaced too. If the fragment has no activity, the update is dropped.
 */
package app.apply;

import android.app.Activity;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemsUpdateCallback extends Lambda implements Function1 {
    public final RequestIconFragment fragment;

    @Override
    public final Object invoke(Object o) {
        List items = (List) o;
        Activity ac = this.fragment.getActivity();
        if (ac != null) {
            ac.runOnUiThread(() -> {
                RequestIconFragment.RequestIconAdapter adapter = this.fragment.getAdapter();
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
            });
        }
        return Unit.INSTANCE;
    }

    public ItemsUpdateCallback(RequestIconFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
