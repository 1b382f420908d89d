/*
 * Click handler that IconAdapter attaches to Launcher cells. A click on any such cell runs the
 * adapter's onAddClick callback, or does nothing when the adapter was built without one. The
 * clicked view itself is only null-checked.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final IconAdapter adapter;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Function0<Unit> onAddClick = this.adapter.onAddClick;
        if (onAddClick != null) {
            onAddClick.invoke();
        }
        return Unit.INSTANCE;
    }

    public AddClickHandler(IconAdapter iconAdapter) {
        super(1);
        this.adapter = iconAdapter;
    }
}
