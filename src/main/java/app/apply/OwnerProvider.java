/*
 * Returns the fragment it was built with. RequestIconFragment uses this as the first step in
 * resolving the view model's store owner.
 */
package app.apply;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;


    @Override
    public final Object invoke() {
        return fragment;
    }

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
