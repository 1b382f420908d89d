/*
 * Turns a Kotlin Function1 into a LiveData Observer: onChanged passes each value to the function.
 * Two instances are equal when both wrap equal functions, because equals compares
 * getFunctionDelegate results and hashCode uses the function's hash, so equal wrappers also hash
 * alike.
 */
package app.apply;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            same = false;
        } else {
            Object delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            same = Intrinsics.areEqual(this.function, delegate);
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
