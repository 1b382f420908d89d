/*
 * Click handler that IconAdapter attaches to IconItem cells. The dialog's context is the adapter's
 * activity when there is one, and otherwise the clicked row's context. Removal results come back
 * through RemoveResultCallback, so a false result can drop the row at the captured position.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.databinding.IconItemBinding;
import favourite.FavouriteDialog;
import model.IconItem;
import app.log.Logger;

import com.example.iconpacks.database.IconDataConvertersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the same preview dialog as IconClickHandler after converting the IconItem to IconData.
 * The bind-time position goes to the removal callback.
 */
public final class VectorIconClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final IconAdapter adapter;
    public final IconItemBinding binding;
    public final Object item;
    public final int position;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Logger.log("CLICKED");
        IconAdapter iconAdapter = this.adapter;
        Context activity = iconAdapter.activity;
        // Null when the adapter was built with defaults bit 1 set, as PackAdapter's preview grids
        // are.
        if (activity == null) {
            activity = this.binding.root.getContext();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity?:binding.root.context");
        // The cast relies on bindItem creating this handler only for IconItem items. The converted
        // IconData is built fresh on every click.
        FavouriteDialog.show(activity, IconDataConvertersKt.convertToIconData((IconItem) this.item), new RemoveResultCallback(iconAdapter, this.position));
        return Unit.INSTANCE;
    }

    public VectorIconClickHandler(IconAdapter iconAdapter, IconItemBinding iconItemBinding, Object item, int position) {
        super(1);
        this.adapter = iconAdapter;
        this.binding = iconItemBinding;
        this.item = item;
        this.position = position;
    }
}
