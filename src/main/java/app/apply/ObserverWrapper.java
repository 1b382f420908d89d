package app.apply;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ItemsUpdateCallback to the observer interface Observer.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(ItemsUpdateCallback itemsUpdateCallback) {
        function = itemsUpdateCallback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    /**
     * Two wrappers are equal when they wrap equal functions. The other object must implement both
     * Observer and FunctionAdapter.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof Observer &&
                obj instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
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
