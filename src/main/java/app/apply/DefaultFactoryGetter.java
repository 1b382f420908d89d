package app.apply;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;

public final class DefaultFactoryGetter extends kc.k_2 implements jc.a_2 {
    public final androidx.fragment.app.p fragment;
    public final xb.d_2 storeOwnerLazy;

    /**
     * Uses the owner's own default factory when it has one. Otherwise it uses the fragment's
     * default factory, which is checked for null.
     */
    @Override
    public final Object invoke() {
        r0_2 storeOwner = c1_2.a(this.storeOwnerLazy);
        androidx.lifecycle.g_2 hasDefaultViewModelProviderFactory = storeOwner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) storeOwner : null;
        o0_2.b_2 factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.g() : null;
        if (factory != null) {
            return factory;
        } else {
            factory = this.fragment.g();
            kc.j_2.e(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    public DefaultFactoryGetter(androidx.fragment.app.p fragment, xb.d_2 storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }
}
