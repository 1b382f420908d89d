/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards each value to it. Equality is
 * defined by the wrapped function, so two adapters around the same function count as equal.
 */
package app.apply;

public final class LiveDataObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any other Observer that is also a FunctionAdapter is compared by its delegate, not by
        // its own class.
        if (other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
            Object otherFunction = ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate();
            result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, otherFunction);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the function.
        return this.function.hashCode();
    }

    public LiveDataObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
