/*
 * Holds a card item's CardView root and its image view as a ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  public final CardView root;

  public final ImageView image;

  public CardItemBinding(final CardView root, final ImageView image, final TextView title,
      final ImageView progress1, final ImageView progress2) {
    this.root = root;
    this.image = image;
  }

  /**
   * Returns the CardView stored by the constructor, unchanged.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
