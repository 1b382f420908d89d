package sheet;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Positive button of the update prompt: runs the given action (opening the store page). */
public final class PositiveActionHandler extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<?> action;

    public PositiveActionHandler(Function0<?> action, Activity activity) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
