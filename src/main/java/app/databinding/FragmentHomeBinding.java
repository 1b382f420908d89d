/*
 * Base binding for the home screen. It holds the launcher, icon and wallpaper sections: their
 * containers, lists, shimmer placeholders, labels and "more" links, plus the included native ad.
 * The generated subclass finds these views and passes them to the constructor. inflate routes
 * through DataBindingUtil to create that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.onepack.appicon.iconpacks.R;

import ads.NativeAdBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, so ViewDataBinding registers no change listeners for this
   * layout.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ConstraintLayout btnGetMoreApp;

  public final TextView btnShowTabWallpaper;

  public final ConstraintLayout ctlIcons;

  public final ConstraintLayout ctlLauncher;

  /**
   * Built by FragmentHomeBindingImpl.bindNativeAd, which throws rather than return a binding whose
   * ad layout lacks a required child view.
   */
  public final NativeAdBinding nativeLayout;

  public final RecyclerView iconsList;

  public final RecyclerView launchersList;

  public final RecyclerView wallpaperList;

  public final ShimmerFrameLayout shimmerIcons;

  public final ShimmerFrameLayout shimmerLaunchers;

  public final TextView iconsLabel;

  public final TextView tvMoreIcons;

  public final TextView tvMoreLaunchers;

  public final TextView tvMoreWallpaper;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * nativeAd is null when the layout has no native ad slot, since FragmentHomeBindingImpl passes null then.
   * Every other argument is stored as given, including null. Many arguments share a type, so a
   * misordered call still compiles.
   */
  public FragmentHomeBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout getMoreButton,
      final TextView showWallpaperTabButton, final ConstraintLayout iconsContainer,
      final ConstraintLayout launcherContainer, final NativeAdBinding nativeAd,
      final RecyclerView iconsList, final RecyclerView launchersList,
      final RecyclerView wallpaperList, final ShimmerFrameLayout iconsShimmer,
      final ShimmerFrameLayout launchersShimmer, final TextView iconsLabel,
      final TextView iconsMore, final TextView launchersMore, final TextView wallpaperMore) {
    // Every field is final and set once here. Callers must not expect any view to be replaced
    // after construction.
    super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
    this.btnGetMoreApp = getMoreButton;
    this.btnShowTabWallpaper = showWallpaperTabButton;
    this.ctlIcons = iconsContainer;
    this.ctlLauncher = launcherContainer;
    this.nativeLayout = nativeAd;
    this.iconsList = iconsList;
    this.launchersList = launchersList;
    this.wallpaperList = wallpaperList;
    this.shimmerIcons = iconsShimmer;
    this.shimmerLaunchers = launchersShimmer;
    this.iconsLabel = iconsLabel;
    this.tvMoreIcons = iconsMore;
    this.tvMoreLaunchers = launchersMore;
    this.tvMoreWallpaper = wallpaperMore;
  }

  public static FragmentHomeBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // DataBindingUtil inflates fragment_home and returns the binding it generates for that layout.
    // When attachToParent is false, parent is used only for layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, attachToParent);
  }
}
