/*
 * Supplies the CreationExtras that createViewModelLazy passes when it builds the view model.
 * invoke() resolves the owner from the shared lazy and returns that owner's default extras, or
 * CreationExtras.Empty when the owner offers none.
 */
package app.apply;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        CreationExtras defaultCreationExtras;
        // On first use, getValue() runs the lazy's initializer. The same lazy also backs the store
        // and factory providers, so all three work with one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // An owner that is not a HasDefaultViewModelProviderFactory gets the empty extras instead.
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (defaultsOwner != null) {
            defaultCreationExtras = defaultsOwner.getDefaultViewModelCreationExtras();
        } else {
            defaultCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultCreationExtras;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
