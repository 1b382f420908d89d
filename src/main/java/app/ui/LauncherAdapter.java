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

/**
 * Binds launchers into rows. Clicks and emptiness changes go to the optional listener, which is
 * null when built with the no-arg constructor.
 */
public final class LauncherAdapter extends BaseBindingAdapter<LauncherItemBinding, Launcher> {
    public final LauncherListener listener;

    public LauncherAdapter() {
        this(null);
    }

    public LauncherAdapter(LauncherListener launcherListener) {
        super(new ArrayList());
        this.listener = launcherListener;
    }

    @Override // app.base.BaseBindingAdapter
    public final LauncherItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The three child views are checked in order, and i2 is updated before each lookup, so the
        // exception names the first missing view.
        View inflate = layoutInflater.inflate(R.layout.item_launcher_app, recyclerView, false);
        int i2 = R.id.imvIconLauncher;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
        if (imageView != null) {
            i2 = R.id.tvLauncherName;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                i2 = R.id.viewBackground;
                View viewById = ViewBindings.findChildViewById(inflate, i2);
                if (viewById != null) {
                    return new LauncherItemBinding((ConstraintLayout) inflate, imageView, textView, viewById);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.base.BaseBindingAdapter
    public final void bindItem(LauncherItemBinding launcherItemBinding, int i) {
        LauncherItemBinding launcherItemBinding2 = launcherItemBinding;
        Intrinsics.checkNotNullParameter(launcherItemBinding2, "binding");
        Launcher launcher = (Launcher) kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        // On a null item the row keeps whatever icon, text and click listener an earlier bind set.
        if (launcher != null) {
            int resIcon = launcher.getResIcon();
            ImageView imageView = launcherItemBinding2.icon;
            imageView.setImageResource(resIcon);
            imageView.setOutlineProvider(new RoundOutlineProvider());
            imageView.setClipToOutline(true);
            launcherItemBinding2.name.setText(launcher.getName());
            View view = launcherItemBinding2.background;
            Intrinsics.checkNotNullExpressionValue(view, "viewBackground");
            ViewUtils.setCornerRadius(view, 20);
            // A fresh listener per bind replaces the previous one, so a recycled row never reports
            // the launcher it showed before.
            launcherItemBinding2.root.setOnClickListener(new LauncherClickListener(this, launcher));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void replaceItems(ArrayList<Launcher> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        ArrayList<Launcher> items = this.items;
        // Passing this adapter's own list empties it, since clear runs before addAll.
        items.clear();
        items.addAll(arrayList);
        notifyDataSetChanged();
        // Emptiness is reported after the refresh, from the new contents.
        LauncherListener launcherListener = this.listener;
        if (launcherListener != null) {
            launcherListener.onEmptyChanged(getItemCount() == 0);
        }
    }

    public interface LauncherListener {
        void onEmptyChanged(boolean isEmpty);

        void onLauncherSelected(Launcher launcher);
    }
}
