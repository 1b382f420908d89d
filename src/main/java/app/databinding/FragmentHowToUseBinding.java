package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the how-to-use screen's root, its close button and its RecyclerView, each set once.
 */
public final class FragmentHowToUseBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView btnClose;

  public final RecyclerView rvStep;

  public FragmentHowToUseBinding(final LinearLayout root, final ImageView btnClose, final RecyclerView rvStep) {
    this.root = root;
    this.btnClose = btnClose;
    this.rvStep = rvStep;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
