/*
 * Reads the extras from the host activity on each invoke rather than once; requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package app.apply;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default view model creation extras.
public final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        return this.activity.requireActivity().getDefaultViewModelCreationExtras();
    }
}
