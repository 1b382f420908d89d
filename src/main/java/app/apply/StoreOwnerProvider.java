/*
 * Wraps another Function0 and casts its result to ViewModelStoreOwner, so a plain fragment
 * supplier can feed the lazy that the view-model providers share. The two constructors differ only
 * in the type of supplier they accept.
 */
package app.apply;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException when the supplied object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
