/*
 * Holds one pack row's views: a nested RecyclerView and two TextViews under a ConstraintLayout
 * root, each assigned once and never null-checked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of item_pack: a pack's name, its "more" label and an icon preview grid. */
public final class PackItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView iconsList;

  public final TextView amount;

  public final TextView name;

  /**
   * amount and name are both TextViews, so the compiler does not check their order. Swapping them
   * shows each text in the other's view.
   */
  public PackItemBinding(final ConstraintLayout root, final RecyclerView iconsList,
      final TextView amount, final TextView name) {
    this.root = root;
    this.iconsList = iconsList;
    this.amount = amount;
    this.name = name;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
