/*
 * Holds one app row's views for the request screen. All five references are set once from the
 * constructor, and getRoot returns root.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of request_icon_item: an app row with a check box, its icon and name. */
public final class RequestIconItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CheckBox checkbox;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView name;

  /**
   * container has root's type, so the two ConstraintLayout arguments can be swapped without a
   * compile error. getRoot would then return the inner container.
   */
  public RequestIconItemBinding(final ConstraintLayout root, final CheckBox checkbox,
      final ConstraintLayout container, final ImageView icon, final TextView name) {
    this.root = root;
    this.checkbox = checkbox;
    this.container = container;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
