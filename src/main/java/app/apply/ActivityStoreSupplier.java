/*
 * Returns the ViewModelStore of the activity hosting the fragment, so view models created through
 * it are shared by every fragment of that activity. It must only be invoked while the fragment is
 * attached, since requireActivity throws otherwise.
 */
package app.apply;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityStoreSupplier(Fragment fragment) {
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
