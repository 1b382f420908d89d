/*
 * Holds a text row's views: title, subtitle and value text, and two dividers, under a
 * ConstraintLayout root. getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final View divider;

  public final View bottomDivider;

  /**
   * The three TextViews and the two Views share types, so a swapped argument still compiles but
   * fills the wrong field.
   */
  public TextItemBinding(final ConstraintLayout root, final TextView titleText,
      final TextView subtitleText, final TextView valueText, final View divider,
      final View bottomDivider) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
