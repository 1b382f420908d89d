package app.apply;

import androidx.lifecycle.v_2;

import functions.Function1;
import runtime.FunctionAdapter;
import runtime.Intrinsics;

/**
 * Adapts ItemsUpdateCallback to the observer interface v_2.
 */
public final class ObserverWrapper implements v_2, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(ItemsUpdateCallback itemsUpdateCallback) {
        function = itemsUpdateCallback;
    }

    @Override
    public final Function1 a() {
        return function;
    }

    @Override
    public final void b(Object obj) {
        function.f(obj);
    }

    /**
     * Two wrappers are equal when they wrap equal functions. The other object must implement both
     * v_2 and FunctionAdapter.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof v_2 &&
                obj instanceof FunctionAdapter) {
            equal = Intrinsics.a(function, ((FunctionAdapter) obj).a());
        }
        return equal;

    }

    /**
     * Matches equals by hashing only the wrapped function.
     */
    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
