/*
 * Supplies the ViewModelProvider.Factory that createViewModelLazy uses to build the view model.
 * invoke() reads the owner from the lazy it shares with the store and extras providers and prefers
 * that owner's default factory. In every other case it falls back to the fragment's own default
 * factory, so the value it returns is never null.
 */
package app.apply;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Lazy ownerLazy;


    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The owner's factory is used only when the owner is a HasDefaultViewModelProviderFactory
        // and that factory is non-null.
        // Any other case takes the fragment's factory.
        if (defaultsOwner != null) {
            defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                // If the fragment also returns null, checkNotNullExpressionValue throws a
                // NullPointerException naming defaultViewModelProviderFactory. A null factory
                // therefore never reaches the view-model lazy.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            }
        } else {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        }
        return defaultViewModelProviderFactory;
    }

    /**
     * The fragment is kept only for the fallback path. super(0) records an arity of zero, which
     * matches Function0.
     */
    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
