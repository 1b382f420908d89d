/*
 * Groups the search screen's back button, progress bar, result list, search field and result text
 * under one LinearLayout root. Callers reach every view through this object instead of looking
 * each one up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the icon search screen's views as given. Nothing is null-checked, and getRoot returns the
 * LinearLayout.
 */
public final class ActivitySearchBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView btnBack;

  public final ProgressBar progress;

  public final RecyclerView rvResult;

  public final SearchView searchView;

  public final TextView tvResult;

  /**
   * Each argument lands in the field of the same name, and nothing here finds or checks the views.
   * The caller must pass them in this exact order.
   */
  public ActivitySearchBinding(final LinearLayout root, final ImageView btnBack,
      final ProgressBar progress, final RecyclerView rvResult, final SearchView searchView,
      final TextView tvResult) {
    this.root = root;
    this.btnBack = btnBack;
    this.progress = progress;
    this.rvResult = rvResult;
    this.searchView = searchView;
    this.tvResult = tvResult;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
