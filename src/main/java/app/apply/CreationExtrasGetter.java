package app.apply;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.r0_2;

public final class CreationExtrasGetter extends kc.k_2 implements jc.a_2 {
    public final xb.d_2 storeOwnerLazy;

    @Override
    public final Object invoke() {
        r0_2 storeOwner = c1_2.a(this.storeOwnerLazy);
        // An owner that is not a g_2 falls back to the fixed extras m1.a_2.a_3.b instead of
        // failing.
        androidx.lifecycle.g_2 hasDefaultViewModelProviderFactory = storeOwner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) storeOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.h() : m1.a_2.a_3.b;
    }

    public CreationExtrasGetter(xb.d_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }
}
