package app.prompt;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/** Confirm button of the install prompt: closes the dialog, then runs the action. */
public final class ConfirmInstallClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final Function0<?> action;

    public ConfirmInstallClickListener(AlertDialog dialog, Function0<?> action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        action.invoke();
    }
}
