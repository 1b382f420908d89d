package app.apply;

import android.app.Activity;

import androidx.fragment.app.g_2;
import androidx.fragment.app.p;

import java.util.List;

import functions.Function1;
import runtime.LambdaFunction;
import stdlib.Unit;

/**
 * Receives each new app list from the view model and hands it, together with the fragment, to a
 * task run on the activity's UI thread.
 */
public final class ItemsUpdateCallback extends LambdaFunction implements Function1 {
    public final RequestIconFragment fragment;

    @Override
    public final Object f(Object o) {
        List items = (List) o;

        p fragment = this.fragment;
        Activity ac = fragment.f();
        // With no activity, the update is dropped.
        if (ac != null) {
            ac.runOnUiThread(new g_2(fragment, 1, items));
        }
        return Unit.a;
    }

    public ItemsUpdateCallback(RequestIconFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
