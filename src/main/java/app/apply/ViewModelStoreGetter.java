package app.apply;

import androidx.fragment.app.c1_2;

/**
 * Reads the store from the shared owner lazy that the other two getters also use.
 */
public final class ViewModelStoreGetter extends kc.k_2 implements jc.a_2 {

    public final xb.d_2 storeOwnerLazy;

    @Override
    public final Object invoke() {
        return c1_2.a(this.storeOwnerLazy).n();
    }

    public ViewModelStoreGetter(xb.d_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }
}
