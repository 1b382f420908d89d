/*
 * Result callback given to FavouriteDialog for IconItem cells. It marks the adapter as having a
 * removal request and asks it to drop the row at its bind-time position.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveResultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final IconAdapter adapter;
    public final int position;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        boolean isFavourite = bool.booleanValue();
        // This flag is set whether or not removeItemAt actually removes anything.
        this.adapter.removeRequested = true;
        // Removal runs only for a false result and only when removalAllowed is true; a null
        // Boolean throws on unboxing.
        IconAdapter.removeItemAt(this.adapter, !isFavourite, this.position);
        return Unit.INSTANCE;
    }

    public RemoveResultCallback(IconAdapter iconAdapter, int position) {
        super(1);
        this.adapter = iconAdapter;
        this.position = position;
    }
}
