package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerBinding;
import viewbinding.ViewBindingRoot;

/**
 * Holds a content list screen's views. banner is stored as given, so it may be null.
 */
public final class ContentListBinding implements ViewBindingRoot {
  public final ConstraintLayout root;

  public final BannerBinding banner;

  public final ImageView icon;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so swapping them still compiles.
   */
  public ContentListBinding(final ConstraintLayout root, final BannerBinding banner,
      final ImageView icon, final RecyclerView list, final TextView titleText,
      final TextView subtitleText) {
    this.root = root;
    this.banner = banner;
    this.icon = icon;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
