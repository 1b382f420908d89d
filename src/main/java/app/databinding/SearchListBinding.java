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
 * Holds the search list screen's views as given. Nothing is null-checked, and getRoot returns the
 * LinearLayout.
 */
public final class SearchListBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final SearchView searchView;

  public final TextView emptyText;

  /**
   * Argument order must match the field order, because two same-typed mistakes would still
   * compile.
   */
  public SearchListBinding(final LinearLayout root, final ImageView icon,
      final ProgressBar progress, final RecyclerView list, final SearchView searchView,
      final TextView emptyText) {
    this.root = root;
    this.icon = icon;
    this.progress = progress;
    this.list = list;
    this.searchView = searchView;
    this.emptyText = emptyText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
