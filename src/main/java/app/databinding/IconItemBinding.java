/*
 * Binds one icon cell. inflate loads the item layout, finds the required icon child and wraps both
 * in a binding whose getRoot returns the layout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.onepack.appicon.iconpacks.R;

/** Binding of item_icon: one icon cell. */
public final class IconItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView icon;

  public IconItemBinding(final ConstraintLayout root, final ImageView icon) {
    this.root = root;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The view is inflated without attaching to parent. A missing icon child throws
   * NullPointerException naming that id's resource.
   */
  public static IconItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
    final View view = inflater.inflate(R.layout.item_icon, parent, false);
    final ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
    if (icon == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
    }
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new IconItemBinding((ConstraintLayout) view, icon);
  }
}
