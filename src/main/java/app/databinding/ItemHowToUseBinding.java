/*
 * Holds the views of one how-to-use step row, each stored once as given. getRoot returns the
 * LinearLayout passed first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of item_how_to_use: one step (number, picture, description). */
public final class ItemHowToUseBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView image;

  public final TextView description;

  public final TextView stepNumber;

  /**
   * description and stepNumber are both TextViews, so passing them swapped still compiles but
   * binds each to the other's view.
   */
  public ItemHowToUseBinding(final LinearLayout rootView, final ImageView image,
      final TextView description, final TextView stepNumber) {
    this.rootView = rootView;
    this.image = image;
    this.description = description;
    this.stepNumber = stepNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
