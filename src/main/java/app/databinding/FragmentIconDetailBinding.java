package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the icon pack detail screen's views. bannerLayout is stored as given, so it may be null.
 */
public final class FragmentIconDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final BannerBinding bannerLayout;

  public final ImageView btnBack;

  public final RecyclerView rvIconInPacks;

  public final TextView tvNotify;

  public final TextView tvTitle;

  /**
   * tvNotify and tvTitle share a type, so swapping them still compiles.
   */
  public FragmentIconDetailBinding(final ConstraintLayout root, final BannerBinding bannerLayout,
      final ImageView btnBack, final RecyclerView rvIconInPacks, final TextView tvNotify,
      final TextView tvTitle) {
    this.root = root;
    this.bannerLayout = bannerLayout;
    this.btnBack = btnBack;
    this.rvIconInPacks = rvIconInPacks;
    this.tvNotify = tvNotify;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
