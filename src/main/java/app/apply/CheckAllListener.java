package app.apply;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the check-all box's state to the adapter's selectAll, so one toggle applies to every app
 * in the list.
 */
public final class CheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final RequestIconFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RequestIconFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAdapter().selectAll(isChecked);
    }

    public CheckAllListener(RequestIconFragment owner) {
        this.owner = owner;
    }
}
