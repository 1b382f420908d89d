/*
 * Function0 that picks the ViewModelProvider.Factory: the owner's own default factory when the
 * owner offers one, and otherwise the fragment's default factory.
 */
package app.apply;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultFactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.Fragment fragment;
    public final kotlin.Lazy storeOwnerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // factory is null here when the owner is not a HasDefaultViewModelProviderFactory, and
        // control then goes to the fragment's factory.
        if (factory != null) {
            return factory;
        } else {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            // Throws NullPointerException naming the expression if the fragment returned null, so
            // a caller never receives a null factory.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    public DefaultFactoryGetter(androidx.fragment.app.Fragment fragment, kotlin.Lazy storeOwnerLazy) {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }
}
