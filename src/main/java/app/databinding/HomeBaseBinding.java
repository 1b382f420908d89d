package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.NativeAdBinding;

/**
 * Base class for the home screen. It holds its sections' containers, lists, shimmers and labels,
 * each set once by a subclass.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ConstraintLayout getMoreButton;

  public final TextView showWallpaperTabButton;

  public final ConstraintLayout iconsContainer;

  public final ConstraintLayout launcherContainer;

  public final NativeAdBinding nativeAd;

  public final RecyclerView iconsList;

  public final RecyclerView launchersList;

  public final RecyclerView wallpaperList;

  public final ShimmerFrameLayout iconsShimmer;

  public final ShimmerFrameLayout launchersShimmer;

  public final TextView iconsLabel;

  public final TextView iconsMore;

  public final TextView launchersMore;

  public final TextView wallpaperMore;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * nativeAd is null when the layout has no native ad slot, since HomeBinding passes null then.
   * Every other argument is stored as given, including null. Many arguments share a type, so a
   * misordered call still compiles.
   */
  public HomeBaseBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout getMoreButton,
      final TextView showWallpaperTabButton, final ConstraintLayout iconsContainer,
      final ConstraintLayout launcherContainer, final NativeAdBinding nativeAd,
      final RecyclerView iconsList, final RecyclerView launchersList,
      final RecyclerView wallpaperList, final ShimmerFrameLayout iconsShimmer,
      final ShimmerFrameLayout launchersShimmer, final TextView iconsLabel,
      final TextView iconsMore, final TextView launchersMore, final TextView wallpaperMore) {
    super(_bindingComponent, _root);
    this.getMoreButton = getMoreButton;
    this.showWallpaperTabButton = showWallpaperTabButton;
    this.iconsContainer = iconsContainer;
    this.launcherContainer = launcherContainer;
    this.nativeAd = nativeAd;
    this.iconsList = iconsList;
    this.launchersList = launchersList;
    this.wallpaperList = wallpaperList;
    this.iconsShimmer = iconsShimmer;
    this.launchersShimmer = launchersShimmer;
    this.iconsLabel = iconsLabel;
    this.iconsMore = iconsMore;
    this.launchersMore = launchersMore;
    this.wallpaperMore = wallpaperMore;
  }
}
