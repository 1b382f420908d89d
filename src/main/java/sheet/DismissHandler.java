package sheet;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Dismiss of the update prompt: closes the sheet, runs the optional action and leaves the hidden screen. */
public final class DismissHandler extends Lambda<Unit> implements Function0<Unit> {
    public final BottomSheetFragment sheet;
    public final Function0<?> action;
    public final Activity activity;

    public DismissHandler(BottomSheetFragment sheet, Function0<?> action, Activity activity) {
        super(0);
        this.sheet = sheet;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        sheet.dismissAllowingStateLoss();
        if (action != null) {
            action.invoke();
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
