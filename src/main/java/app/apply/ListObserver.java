/*
 * Wraps a one-argument function as a LiveData Observer that calls it with every new value. equals
 * is true when the other object is also an Observer and FunctionAdapter whose getFunctionDelegate
 * equals this callback, and hashCode is the callback's, so the two stay consistent.
 */
package app.apply;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ListObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            same = false;
        } else {
            Object delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            same = Intrinsics.areEqual(this.callback, delegate);
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
