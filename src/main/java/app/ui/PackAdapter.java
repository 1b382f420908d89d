package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.onepack.appicon.iconpacks.R;

import app.base.BaseBindingAdapter;
import app.databinding.PackItemBinding;
import app.decoration.SpaceItemDecoration;
import app.view.ViewUtils;
import app.wallpaper.Pack;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One row per pack: a name, an icon count label and a nested grid previewing its icons.
 */
public final class PackAdapter extends BaseBindingAdapter<PackItemBinding, Pack> {
    public final Function1<? super Pack, Unit> onPackClick;

    public PackAdapter(Function1<? super Pack, Unit> function1) {
        this.onPackClick = function1;
    }

    @Override // app.base.BaseBindingAdapter
    public final PackItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_pack, recyclerView, false);
        // i2 tracks the view being checked, so the exception names the first missing one.
        int i2 = R.id.rvIconsInPack;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
        if (recyclerView2 != null) {
            i2 = R.id.tvAmountIcon;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                i2 = R.id.tvName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView2 != null) {
                    return new PackItemBinding((ConstraintLayout) inflate, recyclerView2, textView, textView2);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.base.BaseBindingAdapter
    public final void bindItem(PackItemBinding packItemBinding, int i) {
        PackItemBinding packItemBinding2 = packItemBinding;
        Intrinsics.checkNotNullParameter(packItemBinding2, "binding");
        Pack pack = (Pack) kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        if (pack != null) {
            ConstraintLayout constraintLayout = packItemBinding2.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
            ViewUtils.setCornerRadius(constraintLayout, 16);
            List iconsInPack = pack.getIconsInPack();
            // Only the first ten icons are previewed.
            List subList = iconsInPack.size() > 10 ? iconsInPack.subList(0, 10) : iconsInPack;
            // Each bind builds a fresh nested adapter with no activity or add callback. Its
            // previews use the row context, and Launcher entries do nothing on click.
            IconAdapter iconAdapter = new IconAdapter(null, null, 3);
            // A non-null list ends placeholder mode, so the grid shows the real icons; setIcons
            // copies them into the nested adapter's own list.
            iconAdapter.setIcons(subList);
            RecyclerView recyclerView = packItemBinding2.iconsList;
            recyclerView.setAdapter(iconAdapter);
            // Caches as many views as there are preview icons, at most ten.
            recyclerView.setItemViewCacheSize(subList.size());
            float f = 8;
            // 8 dp from system density; at density 2.75 that is 22 px of spacing on every side.
            float f2 = Resources.getSystem().getDisplayMetrics().density;
            if (!Float.isNaN(f * f2)) {
                int round = Math.round(f2 * f);
                // A recycled row already has its spacing, so it is added on the first bind only.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpaceItemDecoration(round, round, round, round));
                }
                List split = kotlin.text.StringsKt.split(pack.getPackName(), new String[]{"/"}, false, 0);
                CharSequence orNull = (CharSequence) kotlin.collections.CollectionsKt.getOrNull(split, split.size() - 1);
                TextView textView = packItemBinding2.name;
                textView.setText(orNull);
                TextView textView2 = packItemBinding2.amount;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvAmountIcon");
                // Only the count label opens the pack; the rest of the row is not clickable here.
                ViewUtils.setOnClick(textView2, new PackClickHandler(this, pack));
                return;
            }
            // Reached only if the density product is NaN, and the row is then left without a name
            // or click handler.
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
    }
}
