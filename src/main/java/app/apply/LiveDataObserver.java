package app.apply;

/**
 * Wraps a one-argument function as a LiveData observer. Equality and hash follow the wrapped
 * function, so two wrappers of one function compare equal.
 */
public final class LiveDataObserver implements androidx.lifecycle.v_2, kc.f {
    public final jc.l_2 function;

    @Override
    public final jc.l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object p0) {
        this.function.f(p0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof androidx.lifecycle.v_2 && other instanceof kc.f) {
            jc.l_2 otherFunction = ((kc.f) other).a();
            result = kc.j_2.a(this.function, otherFunction);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public LiveDataObserver(jc.l_2 function) {
        this.function = function;
    }
}
