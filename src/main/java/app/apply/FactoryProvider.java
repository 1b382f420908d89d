package app.apply;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.p;
import androidx.lifecycle.g_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;

import functions.Action0;
import runtime.Intrinsics;
import runtime.LambdaFunction;
import stdlib.LazyValue;

/**
 * Picks the view model factory from the lazily resolved owner, falling back to this fragment's own
 * factory.
 */
public final class FactoryProvider extends LambdaFunction implements Action0 {
    public final p fragment;

    public final LazyValue ownerLazy;


    @Override
    public final Object invoke() {
        o0_2.b_2 defaultViewModelProviderFactory;
        r0_2 owner = c1_2.a(ownerLazy);
        g_2 defaultsOwner = owner instanceof g_2 ? (g_2) owner : null;
        // The owner's factory is used only when the owner is a g_2 and that factory is non-null.
        // Any other case takes the fragment's factory.
        if (defaultsOwner != null) {
            defaultViewModelProviderFactory = defaultsOwner.g();
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.fragment.g();
                Intrinsics.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            }
        } else {
            defaultViewModelProviderFactory = this.fragment.g();
            Intrinsics.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        }
        return defaultViewModelProviderFactory;
    }

    public FactoryProvider(p fragment, LazyValue ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
