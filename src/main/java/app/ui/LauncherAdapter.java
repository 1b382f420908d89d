/*
 * Binds a list of Launcher items to rows that show a rounded icon, a name and a background. The
 * rows are built by manual view lookups. Clicks on a row go through LauncherClickListener to the
 * optional LauncherListener. replaceItems swaps the whole list and then tells the listener whether
 * the result is empty.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.onepack.appicon.iconpacks.R;

import app.base.BaseBindingAdapter;
import app.databinding.LauncherItemBinding;
import app.view.RoundOutlineProvider;
import app.view.ViewUtils;
import app.wallpaper.Launcher;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LauncherAdapter extends BaseBindingAdapter<LauncherItemBinding, Launcher> {
    /**
     * Optional; when it is null, clicks and emptiness changes are dropped silently.
     */
    public final LauncherListener listener;

    public LauncherAdapter() {
        this(null);
    }

    public LauncherAdapter(LauncherListener launcherListener) {
        super(new ArrayList());
        this.listener = launcherListener;
    }

    @Override // app.base.BaseBindingAdapter
    public final LauncherItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The three child views are checked in order, and id is updated before each lookup, so the
        // exception names the first missing view.
        View view = layoutInflater.inflate(R.layout.item_launcher_app, recyclerView, false);
        int id = R.id.imvIconLauncher;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tvLauncherName;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.viewBackground;
                View background = ViewBindings.findChildViewById(view, id);
                if (background != null) {
                    return new LauncherItemBinding((ConstraintLayout) view, icon, name, background);
                }
            }
        }
        // getResourceName returns the full package:type/name form of the first id that was not
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.base.BaseBindingAdapter
    public final void bindItem(LauncherItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Launcher launcher = (Launcher) kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (launcher != null) {
            int resIcon = launcher.getResIcon();
            ImageView imageView = binding.icon;
            imageView.setImageResource(resIcon);
            // Clipping the view to a round outline crops the square icon resource to a circle.
            imageView.setOutlineProvider(new RoundOutlineProvider());
            imageView.setClipToOutline(true);
            binding.name.setText(launcher.getName());
            View view = binding.background;
            Intrinsics.checkNotNullExpressionValue(view, "viewBackground");
            // The radius is passed straight to ViewUtils; this file does not show its unit.
            ViewUtils.setCornerRadius(view, 20);
            // A new listener is set on every bind, so a recycled row always reports its current
            // launcher.
            binding.root.setOnClickListener(new LauncherClickListener(this, launcher));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void replaceItems(ArrayList<Launcher> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        ArrayList<Launcher> items = this.items;
        items.clear();
        items.addAll(newList);
        notifyDataSetChanged();
        LauncherListener launcherListener = this.listener;
        if (launcherListener != null) {
            // Runs after the notify, so the listener sees the new count. For example, passing an
            // empty list reports true.
            launcherListener.onEmptyChanged(getItemCount() == 0);
        }
    }

    /**
     * Receives row selections and changes between an empty and a non-empty list from
     * LauncherAdapter.
     */
    public interface LauncherListener {
        void onEmptyChanged(boolean isEmpty);

        void onLauncherSelected(Launcher launcher);
    }
}
