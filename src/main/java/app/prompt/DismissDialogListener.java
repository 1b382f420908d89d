/*
 * Click listener that only dismisses the dialog it was given. The clicked view is not used.
 */
package app.prompt;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Cancel button of the install prompt. */
public final class DismissDialogListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
