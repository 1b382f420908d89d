package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the search filter screen's views. getRoot returns the ConstraintLayout, and nothing is
 * null-checked.
 */
public final class SearchFilterBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView icon;

  public final CheckBox checkBox;

  public final TextView titleText;

  public final RecyclerView list;

  public final SearchView searchView;

  public final TextView emptyText;

  /**
   * titleText and emptyText are both TextViews, so their order is not checked by the compiler.
   */
  public SearchFilterBinding(final ConstraintLayout root, final ImageView icon,
      final CheckBox checkBox, final TextView titleText, final RecyclerView list,
      final SearchView searchView, final TextView emptyText) {
    this.root = root;
    this.icon = icon;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.list = list;
    this.searchView = searchView;
    this.emptyText = emptyText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
