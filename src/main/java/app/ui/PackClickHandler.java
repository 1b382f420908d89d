/*
 * Click handler for a pack card's amount label. It passes the pack bound to that row to
 * PackAdapter's onPackClick, or does nothing when there is none.
 */
package app.ui;

import android.view.View;

import app.wallpaper.Pack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PackAdapter adapter;
    public final Pack pack;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Function1<? super Pack, Unit> onPackClick = this.adapter.onPackClick;
        // An adapter created with a null callback makes clicks a no-op.
        if (onPackClick != null) {
            onPackClick.invoke(this.pack);
        }
        return Unit.INSTANCE;
    }

    public PackClickHandler(PackAdapter packAdapter, Pack pack) {
        super(1);
        this.adapter = packAdapter;
        this.pack = pack;
    }
}
