/*
 * Shows each Pack as a card with a nested grid previewing up to ten of its icons. The grid uses
 * its own IconAdapter, built with no activity and no add-click callback. The pack name shows the
 * last path segment of the pack name. Only the amount label is clickable, and it reports the pack
 * through onPackClick. Views are found by manual lookups that throw, naming the first missing id.
 */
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

public final class PackAdapter extends BaseBindingAdapter<PackItemBinding, Pack> {
    /**
     * May be null; PackClickHandler checks it before calling.
     */
    public final Function1<? super Pack, Unit> onPackClick;

    public PackAdapter(Function1<? super Pack, Unit> onPackClick) {
        this.onPackClick = onPackClick;
    }

    @Override // app.base.BaseBindingAdapter
    public final PackItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = layoutInflater.inflate(R.layout.item_pack, recyclerView, false);
        // id tracks the view being checked, so the exception names the first missing one.
        int id = R.id.rvIconsInPack;
        RecyclerView iconsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (iconsList != null) {
            id = R.id.tvAmountIcon;
            TextView amount = (TextView) ViewBindings.findChildViewById(view, id);
            if (amount != null) {
                id = R.id.tvName;
                TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                if (name != null) {
                    return new PackItemBinding((ConstraintLayout) view, iconsList, amount, name);
                }
            }
        }
        // getResourceName gives the full package:type/name of the missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.base.BaseBindingAdapter
    public final void bindItem(PackItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Pack pack = (Pack) kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (pack != null) {
            ConstraintLayout constraintLayout = binding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
            ViewUtils.setCornerRadius(constraintLayout, 16);
            List iconsInPack = pack.getIconsInPack();
            // Only the first ten icons are previewed.
            List subList = iconsInPack.size() > 10 ? iconsInPack.subList(0, 10) : iconsInPack;
            // Mask 3 drops both the activity and the add-click callback, so preview icon clicks
            // use the row's context.
            IconAdapter iconAdapter = new IconAdapter(null, null, 3);
            // A non-null list takes the nested adapter out of placeholder mode. An empty pack
            // shows no cells rather than eight placeholders.
            iconAdapter.setIcons(subList);
            RecyclerView recyclerView = binding.iconsList;
            recyclerView.setAdapter(iconAdapter);
            // Caching as many views as there are preview cells, at most ten, keeps every preview
            // cell bound off screen.
            recyclerView.setItemViewCacheSize(subList.size());
            float dp = 8;
            float density = Resources.getSystem().getDisplayMetrics().density;
            // 8 dp is rounded to pixels; at density 2.75 this is 22. A NaN product throws below.
            if (!Float.isNaN(dp * density)) {
                int round = Math.round(density * dp);
                // A recycled row already has its spacing, so it is added on the first bind only.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpaceItemDecoration(round, round, round, round));
                }
                List split = kotlin.text.StringsKt.split(pack.getPackName(), new String[]{"/"}, false, 0);
                // Kotlin split always returns at least one element, so this is the text after the
                // last slash. For example, "a/b/Neon" shows "Neon", and a name without a slash
                // shows whole.
                CharSequence lastSegment = (CharSequence) kotlin.collections.CollectionsKt.getOrNull(split, split.size() - 1);
                binding.name.setText(lastSegment);
                TextView amount = binding.amount;
                Intrinsics.checkNotNullExpressionValue(amount, "tvAmountIcon");
                // Only the amount label receives the click; the rest of the card does not.
                ViewUtils.setOnClick(amount, new PackClickHandler(this, pack));
                return;
            }
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
    }
}
