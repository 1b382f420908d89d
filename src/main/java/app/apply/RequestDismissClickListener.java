/*
 * Dismisses the owning RequestIconFragment dialog when its view is clicked; the null check on the
 * owner throws at click time if it was constructed with null.
 */
package app.apply;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDismissClickListener implements View.OnClickListener {
    public final RequestIconFragment owner;

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public RequestDismissClickListener(RequestIconFragment owner) {
        this.owner = owner;
    }
}
