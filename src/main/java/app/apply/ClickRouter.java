/*
 * Routes a click to one of two behaviours picked by the kind fixed at construction. Kind 0 treats
 * the host as a HowToUseFragment and dismisses it. Every other kind treats the host as a
 * BottomSheetFragment and runs its primary action.
 */
package app.apply;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import sheet.BottomSheetFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final DialogFragment host;

    @Override
    public final void onClick(View v) {
        switch(this.kind) {
            case 0: {
                // Closes the how-to-use dialog
                HowToUseFragment fragment = (HowToUseFragment)this.host;
                fragment.dismiss();
                return;

            }
            default: { 
                // Runs the sheet's primary action, if one is set
                BottomSheetFragment sheet = (BottomSheetFragment)host;
                Function0<Unit> action = sheet.primaryAction;
                if (action != null) {
                   
                    action.invoke();
                }

            }
        }
    }

    public ClickRouter(DialogFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
