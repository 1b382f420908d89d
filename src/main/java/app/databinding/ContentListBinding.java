package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a content list screen's views. banner is stored as given, so it may be null.
 */
public final class ContentListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final BannerBinding bannerLayout;

  public final ImageView btnBack;

  public final RecyclerView rvIconInPacks;

  public final TextView tvNotify;

  public final TextView tvTitle;

  /**
   * titleText and subtitleText share a type, so swapping them still compiles.
   */
  public ContentListBinding(final ConstraintLayout root, final BannerBinding banner,
      final ImageView icon, final RecyclerView list, final TextView titleText,
      final TextView subtitleText) {
    this.root = root;
    this.bannerLayout = banner;
    this.btnBack = icon;
    this.rvIconInPacks = list;
    this.tvNotify = titleText;
    this.tvTitle = subtitleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
