/*
 * Function0 that returns the ViewModelStore of the owner held in the shared lazy, which resolves
 * the owner on its first call and reuses it afterwards.
 */
package app.apply;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.Lazy storeOwnerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwnerLazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreGetter(kotlin.Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }
}
