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
 * Holds the icon request screen's views. getRoot returns the ConstraintLayout, and nothing is
 * null-checked.
 */
public final class FragmentRequestIconBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView btnBack;

  public final CheckBox btnCheckAll;

  public final TextView btnRequest;

  public final RecyclerView rvAllApp;

  public final SearchView searchView;

  public final TextView tvResult;

  /**
   * btnRequest and tvResult are both TextViews, so their order is not checked by the compiler.
   */
  public FragmentRequestIconBinding(final ConstraintLayout root, final ImageView btnBack,
      final CheckBox btnCheckAll, final TextView btnRequest, final RecyclerView rvAllApp,
      final SearchView searchView, final TextView tvResult) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnCheckAll = btnCheckAll;
    this.btnRequest = btnRequest;
    this.rvAllApp = rvAllApp;
    this.searchView = searchView;
    this.tvResult = tvResult;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
