/*
 * Returns the host activity's default ViewModelProvider.Factory rather than the fragment's own,
 * read fresh on each invoke. Used together with FragmentStoreSupplier and
 * FragmentCreationExtrasSupplier; all three need the fragment attached when called.
 */
package app.apply;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentDefaultFactorySupplier extends Lambda implements Function0 {
    public final Fragment activity;

    public FragmentDefaultFactorySupplier(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory requireActivity = this.activity.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity().defaultViewModelProviderFactory");
        return requireActivity;
    }
}
