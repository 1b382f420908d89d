/*
 * Holds the set-wallpaper bottom sheet's views exactly as the creator passes them in. getRoot
 * returns the ConstraintLayout given as root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_bottom_sheet_dialog: the three set-wallpaper choices and two dividers. */
public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnSetBoth;

  public final TextView btnSetHomeScreen;

  public final TextView btnSetLockScreen;

  public final View indicator1;

  public final View indicator2;

  /**
   * Three TextViews and two plain Views share types, so swapped arguments still compile. Each
   * field is stored as given, with no null checks.
   */
  public FragmentBottomSheetDialogBinding(final ConstraintLayout root, final TextView btnSetBoth,
      final TextView btnSetHomeScreen, final TextView btnSetLockScreen, final View indicator1,
      final View indicator2) {
    this.root = root;
    this.btnSetBoth = btnSetBoth;
    this.btnSetHomeScreen = btnSetHomeScreen;
    this.btnSetLockScreen = btnSetLockScreen;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
