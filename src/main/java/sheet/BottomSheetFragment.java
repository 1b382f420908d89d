/*
 * Bottom sheet whose two actions are plain public fields, set by the caller before showing and
 * null until then; button clicks go through ClickRouter and SecondClickRouter, a cancel through
 * onCancel.
 */
package sheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onepack.appicon.iconpacks.R;

import app.apply.ClickRouter;
import app.apply.SecondClickRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Update prompt: the positive button runs primaryAction, the other button or a cancel runs secondaryAction. */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    public Function0<Unit> primaryAction;
    public Function0<Unit> secondaryAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.bottom_sheet_update, container, false);
        view.findViewById(R.id.btnPositive).setOnClickListener(new ClickRouter(this, 1));
        view.findViewById(R.id.btnNegative).setOnClickListener(new SecondClickRouter(this, 1));
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel, such as a back press or a tap outside, runs secondaryAction only when one was
        // set.
        if (secondaryAction != null) {
            secondaryAction.invoke();
        }
    }
}
