package app.apply;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.r0_2;

import extras.CreationExtras;
import functions.Action0;
import runtime.LambdaFunction;
import stdlib.LazyValue;

/**
 * Supplies the creation extras for the view model from the same lazily resolved owner.
 */
public final class CreationExtrasProvider extends LambdaFunction implements Action0 {
    public final LazyValue ownerLazy;

    @Override
    public final Object invoke() {
        CreationExtras defaultCreationExtras;
        r0_2 owner = c1_2.a(ownerLazy);
        // An owner that is not a g_2 gets the empty extras instead.
        g_2 defaultsOwner = owner instanceof g_2 ? (g_2) owner : null;
        if (defaultsOwner != null) {
            defaultCreationExtras = defaultsOwner.h();
        } else {
            defaultCreationExtras = CreationExtras.Empty.b;
        }
        return defaultCreationExtras;
    }

    public CreationExtrasProvider(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
