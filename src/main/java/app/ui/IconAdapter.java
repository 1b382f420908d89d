package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.apply.SwitchToLaunchersTab;
import app.base.BaseBindingAdapter;
import app.databinding.IconItemBinding;
import model.IconItem;
import app.view.ViewUtils;
import app.wallpaper.Launcher;

import com.example.iconpacks.database.IconData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows IconData, IconItem and Launcher items in one grid. It starts in placeholder mode and
 * stays there until setIcons gets a non-null list.
 */
public final class IconAdapter extends BaseBindingAdapter<IconItemBinding, Object> {
    public final Activity activity;
    public final Function0<Unit> onAddClick;
    public boolean removalAllowed;
    public boolean removeRequested;
    public boolean showingPlaceholder;

    public IconAdapter(FragmentActivity fragmentActivity, SwitchToLaunchersTab switchToLaunchersTab, int defaultsMask) {
        super(new ArrayList());
        // Bit 1 of defaultsMask drops the activity and bit 2 drops onAddClick; 3 drops both, as the
        // no-arg constructor does.
        FragmentActivity activity = (defaultsMask & 1) != 0 ? null : fragmentActivity;
        SwitchToLaunchersTab onAddClick = (defaultsMask & 2) != 0 ? null : switchToLaunchersTab;
        this.activity = activity;
        this.onAddClick = onAddClick;
        this.showingPlaceholder = true;
    }

    public IconAdapter() {
        this(null, null, 3);
    }

    // Shows a fixed number of placeholder cells until real icons are set.
    @Override
    public final int getItemCount() {
        return this.showingPlaceholder ? 8 : super.getItemCount();
    }

    @Override // app.base.BaseBindingAdapter
    public final IconItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return IconItemBinding.inflate(layoutInflater, recyclerView);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setIcons(List<? extends Object> list) {
        // A null list leaves the placeholders showing, while an empty list switches them off.
        if (list == null) {
            return;
        }
        this.showingPlaceholder = false;
        ArrayList<Object> items = this.items;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override // app.base.BaseBindingAdapter
    public final void bindItem(IconItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Object item = kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (item != null) {
            boolean isIconData = item instanceof IconData;
            ImageView imageView = binding.icon;
            ConstraintLayout constraintLayout = binding.root;
            // Click handlers capture position, so rows after a removal must be rebound to get
            // their new positions.
            if (isIconData) {
                imageView.setImageResource(((IconData) item).getRes());
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                ViewUtils.setOnClick(constraintLayout, new IconClickHandler(this, binding, item, position));
            } else if (item instanceof Launcher) {
                imageView.setImageResource(((Launcher) item).getResIcon());
                ViewUtils.setOutlineClip(imageView);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                ViewUtils.setOnClick(constraintLayout, new AddClickHandler(this));
            } else if (item instanceof IconItem) {
                imageView.setImageResource(((IconItem) item).drawableRes);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                ViewUtils.setOnClick(constraintLayout, new VectorIconClickHandler(this, binding, item, position));
            }
        }
    }

    public static final void removeItemAt(IconAdapter iconAdapter, boolean remove, int position) {
        // Nothing is removed unless the dialog asked for it and removalAllowed is set.
        if (remove && iconAdapter.removalAllowed) {
            try {
                // A stale position throws here before any notification and is only logged, so the
                // list and rows stay unchanged.
                iconAdapter.items.remove(position);
                iconAdapter.notifyItemRangeRemoved(position, 1);
                // Rebinds every row from position to the end. Example: removing position 2 of 6 leaves 5
                // items, so positions 2 to 4 are rebound with their new indices.
                iconAdapter.notifyItemRangeChanged(position, iconAdapter.getItemCount() - position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
