package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an icon list screen's root, its icon and its RecyclerView, each set once.
 */
public final class IconListBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final RecyclerView list;

  public IconListBinding(final LinearLayout root, final ImageView icon, final RecyclerView list) {
    this.root = root;
    this.icon = icon;
    this.list = list;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
