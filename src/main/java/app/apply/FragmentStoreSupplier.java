/*
 * Returns the host activity's ViewModelStore, not the fragment's, so a view model created through
 * it outlives the fragment and is shared with other fragments in the same activity. Throws if
 * called while detached.
 */
package app.apply;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreSupplier extends Lambda implements Function0 {
    public final Fragment activity;

    public FragmentStoreSupplier(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore requireActivity = this.activity.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity().viewModelStore");
        return requireActivity;
    }
}
