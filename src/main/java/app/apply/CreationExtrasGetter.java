/*
 * Function0 that yields the CreationExtras for a ViewModel lazy. It reads the owner from a lazy
 * shared with the other getters, so the owner is resolved only once.
 */
package app.apply;

import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy storeOwnerLazy;

    @Override
    public final Object invoke() {
        // The first getValue runs the lazy's initializer, and later calls return the cached owner.
        // The cast throws ClassCastException if the value is not a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        // An owner that is not a HasDefaultViewModelProviderFactory falls back to the fixed extras
        // CreationExtras.Empty.INSTANCE instead of failing.
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasGetter(kotlin.Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }
}
