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
 * Shows IconData, VectorIcon and Launcher items in one grid. It starts in placeholder mode and
 * stays there until setIcons gets a non-null list.
 */
public final class IconAdapter extends BaseBindingAdapter<IconItemBinding, Object> {
    public final Activity activity;
    public final Function0<Unit> onAddClick;
    public boolean removalAllowed;
    public boolean removeRequested;
    public boolean showingPlaceholder;

    public IconAdapter(FragmentActivity fragmentActivity, SwitchToLaunchersTab switchToLaunchersTab, int i) {
        super(new ArrayList());
        // Bit 1 of i drops the activity and bit 2 drops onAddClick; 3 drops both, as the no-arg
        // constructor does.
        FragmentActivity activity = (i & 1) != 0 ? null : fragmentActivity;
        SwitchToLaunchersTab onAddClick = (i & 2) != 0 ? null : switchToLaunchersTab;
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
    public final IconItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int i) {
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
    public final void bindItem(IconItemBinding iconItemBinding, int i) {
        IconItemBinding iconItemBinding2 = iconItemBinding;
        Intrinsics.checkNotNullParameter(iconItemBinding2, "binding");
        Object orNull = kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        if (orNull != null) {
            boolean isIconData = orNull instanceof IconData;
            ImageView imageView = iconItemBinding2.icon;
            ConstraintLayout constraintLayout = iconItemBinding2.root;
            // Click handlers capture i, so rows after a removal must be rebound to get their new
            // positions.
            if (isIconData) {
                imageView.setImageResource(((IconData) orNull).getRes());
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                ViewUtils.setOnClick(constraintLayout, new IconClickHandler(this, iconItemBinding2, orNull, i));
            } else if (orNull instanceof Launcher) {
                imageView.setImageResource(((Launcher) orNull).getResIcon());
                ViewUtils.setOutlineClip(imageView);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                ViewUtils.setOnClick(constraintLayout, new AddClickHandler(this));
            } else if (orNull instanceof IconItem) {
                imageView.setImageResource(((IconItem) orNull).drawableRes);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                ViewUtils.setOnClick(constraintLayout, new VectorIconClickHandler(this, iconItemBinding2, orNull, i));
            }
        }
    }

    public static final void removeItemAt(IconAdapter iconAdapter, boolean remove, int i) {
        // Nothing is removed unless the dialog asked for it and removalAllowed is set.
        if (remove && iconAdapter.removalAllowed) {
            try {
                // A stale position throws here before any notification and is only logged, so the
                // list and rows stay unchanged.
                iconAdapter.items.remove(i);
                iconAdapter.notifyItemRangeRemoved(i, 1);
                // Rebinds every row from i to the end. Example: removing position 2 of 6 leaves 5
                // items, so positions 2 to 4 are rebound with their new indices.
                iconAdapter.notifyItemRangeChanged(i, iconAdapter.getItemCount() - i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
