package app.apply;

import androidx.lifecycle.r0_2;

/**
 * The cast throws ClassCastException if the supplied object is not an r0_2.
 */
public final class StoreOwnerProvider extends kc.k_2 implements jc.a_2 {
    public final jc.a_2 fragmentProvider;

    @Override
    public final Object invoke() {
        return (r0_2) this.fragmentProvider.invoke();
    }

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
