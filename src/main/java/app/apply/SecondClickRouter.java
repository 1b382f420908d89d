/*
 * Works like ClickRouter for other targets. Kind 0 treats the host as an IconPackDetailFragment
 * and dismisses it. Any other kind treats the host as a BottomSheetFragment and runs its secondary
 * action, doing nothing when that action is null.
 */
package app.apply;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import sheet.BottomSheetFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondClickRouter implements View.OnClickListener {
    public final int kind;
    public final DialogFragment host;

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                // Closes the icon pack detail dialog
                IconPackDetailFragment fragment = (IconPackDetailFragment)host;
                fragment.dismiss();
                return;

            default:
                // Runs the sheet's secondary action, if one is set
                BottomSheetFragment sheet = (BottomSheetFragment)host;
                Function0<Unit> action = sheet.secondaryAction;
                if (action != null) {
                    action.invoke();
                }

        }
    }

    public SecondClickRouter(DialogFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
