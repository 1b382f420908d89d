/*
 * Click handler that IconAdapter attaches to IconData cells. A click opens FavouriteDialog for
 * that icon. A RemoveIconCallback carries the adapter and the position captured at bind time, so
 * the dialog's result can remove that row. The item is cast to IconData here, which holds only
 * because bindItem builds this handler for IconData items alone.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.databinding.IconItemBinding;
import favourite.FavouriteDialog;
import app.log.Logger;

import com.example.iconpacks.database.IconData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final IconAdapter adapter;
    public final IconItemBinding binding;
    public final Object item;
    public final int position;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Logger.log("CLICKED");
        IconAdapter iconAdapter = this.adapter;
        Context context = iconAdapter.activity;
        // An adapter built without an activity, such as one created with defaults mask 3, falls
        // back to the clicked row's own context.
        if (context == null) {
            context = this.binding.root.getContext();
        }
        Intrinsics.checkNotNullExpressionValue(context, "activity?:binding.root.context");
        // The position is the one from the last bind; it stays correct only while later removals
        // rebind the rows after them.
        FavouriteDialog.show(context, (IconData) this.item, new RemoveIconCallback(iconAdapter, this.position));
        return Unit.INSTANCE;
    }

    public IconClickHandler(IconAdapter iconAdapter, IconItemBinding iconItemBinding, Object item, int position) {
        super(1);
        this.adapter = iconAdapter;
        this.binding = iconItemBinding;
        this.item = item;
        this.position = position;
    }
}
