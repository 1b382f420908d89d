package app.apply;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the checkbox state to the adapter's setAllSelected, so one toggle applies to every app in
 * the list.
 */
public final class FavouriteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RequestIconFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RequestIconFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAdapter().selectAll(isChecked);
    }

    public FavouriteCheckListener(RequestIconFragment owner) {
        this.owner = owner;
    }
}
