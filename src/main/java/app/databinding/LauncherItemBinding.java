/*
 * Holds one launcher row's views, stored once from the constructor with no null checks. getRoot
 * returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of item_launcher_app: a launcher's icon and name on a rounded background. */
public final class LauncherItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView name;

  /**
   * Typed as a plain View, so any view subclass fits this slot.
   */
  public final View background;

  public LauncherItemBinding(final ConstraintLayout root, final ImageView icon,
      final TextView name, final View background) {
    this.root = root;
    this.icon = icon;
    this.name = name;
    this.background = background;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
