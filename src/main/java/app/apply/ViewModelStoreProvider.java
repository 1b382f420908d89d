package app.apply;

import androidx.fragment.app.c1_2;

import functions.Action0;
import runtime.LambdaFunction;
import stdlib.LazyValue;

/**
 * Resolves the owner through the shared lazy value, so the store comes from the same owner used
 * for the extras and factory.
 */
public final class ViewModelStoreProvider extends LambdaFunction implements Action0 {
    public final LazyValue ownerLazy;



    @Override
    public final Object invoke() {
        return c1_2.a(ownerLazy).n();
    }

    public ViewModelStoreProvider(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
