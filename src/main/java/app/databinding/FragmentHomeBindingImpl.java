/*
 * Generated data binding for the home screen. mapBindings fills a 22-slot array from the view ids
 * in sViewsWithIds. The private constructor passes selected slots to FragmentHomeBinding and binds
 * the native ad through bindNativeAd. It then tags the root with this binding and schedules a
 * rebind. No expressions are bound, so executeBindings only clears mDirtyFlags. Construction fails
 * early if the native ad layout lacks a required child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.onepack.appicon.iconpacks.R;

import ads.NativeAdBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBindingImpl extends FragmentHomeBinding {
  /**
   * Maps each view id to its slot in the mapBindings array. Slots 0 and 1 are absent because
   * mapBindings finds those two views by their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nativeLayout, 2);
    sViewsWithIds.put(R.id.btnGetMoreApp, 3);
    sViewsWithIds.put(R.id.tvGetMoreHeader, 4);
    sViewsWithIds.put(R.id.tvGetMoreContent, 5);
    sViewsWithIds.put(R.id.glGetMoreCenterVer, 6);
    sViewsWithIds.put(R.id.ctlLauncher, 7);
    sViewsWithIds.put(R.id.tvLabelLaunchers, 8);
    sViewsWithIds.put(R.id.tvMoreLaunchers, 9);
    sViewsWithIds.put(R.id.rvLaunchers, 10);
    sViewsWithIds.put(R.id.shimmerLaunchers, 11);
    sViewsWithIds.put(R.id.ctlIcons, 12);
    sViewsWithIds.put(R.id.tvLabelIcons, 13);
    sViewsWithIds.put(R.id.tvMoreIcons, 14);
    sViewsWithIds.put(R.id.rvIcons, 15);
    sViewsWithIds.put(R.id.shimmerIcons, 16);
    sViewsWithIds.put(R.id.imvBgBtnWallpaper, 17);
    sViewsWithIds.put(R.id.btnShowTabWallpaper, 18);
    sViewsWithIds.put(R.id.tvLabelWallpapers, 19);
    sViewsWithIds.put(R.id.tvMoreWallpaper, 20);
    sViewsWithIds.put(R.id.rvWallpaper, 21);
  }

  public FragmentHomeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // The array has 22 slots, numbered 0 to 21. Some ids, such as tvGetMoreHeader at slot 4, are
    // collected but not passed to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are matched by position, not by id. For example, slot 15 (rvIcons) goes to iconsList
    // and slot 10 (rvLaunchers) goes to launchersList.
    super(bindingComponent, root, (ConstraintLayout) bindings[3], (TextView) bindings[18], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[7], bindNativeAd(bindings[2]), (RecyclerView) bindings[15], (RecyclerView) bindings[10], (RecyclerView) bindings[21], (ShimmerFrameLayout) bindings[16], (ShimmerFrameLayout) bindings[11], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[20]);
    // This value is overwritten by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1L;
    ((NestedScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // After this tag is set, DataBindingUtil looks up the root and gets this instance back instead
    // of building a new binding.
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 1 and asks the framework to run executeBindings.
    invalidateAll();
  }

  // Binds the included native ad layout; throws naming the first required child view that is missing
  private static NativeAdBinding bindNativeAd(final Object nativeLayout) {
    // A layout without the nativeLayout slot yields a null nativeLayout field rather than an
    // exception.
    if (nativeLayout == null) {
      return null;
    }
    final View nativeRoot = (View) nativeLayout;
    // The outer view must contain native_ad_view, and every later check searches inside that view,
    // not inside the outer root.
    final View adView = ViewBindings.findChildViewById(nativeRoot, R.id.native_ad_view);
    if (adView == null) {
      final String resourceName = nativeRoot.getResources().getResourceName(R.id.native_ad_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    int id;
    // Each check assigns id before testing, so a break carries the failing id to the throw below
    // the block. For example, if body is missing, the first two checks pass, id holds R.id.body,
    // and the message names body's resource. The found views are only tested for presence and are
    // not kept.
    missingId: {
      id = R.id.ad_notification_view;
      if ((AppCompatTextView) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.background;
      if ((ConstraintLayout) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.body;
      if ((AppCompatTextView) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.content;
      if ((ConstraintLayout) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.cta;
      if ((Button) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.headline;
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.icon;
      if ((AppCompatImageView) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.media_view;
      if ((MediaView) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.middle;
      if ((ConstraintLayout) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      // This cast throws ClassCastException if native_ad_view is some other view type, even when
      // all its children exist.
      final NativeAdView nativeAdView = (NativeAdView) adView;
      id = R.id.primary;
      if ((AppCompatTextView) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.rating_bar;
      if ((RatingBar) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.row_two;
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      id = R.id.secondary;
      if ((AppCompatTextView) ViewBindings.findChildViewById(adView, id) == null) {
        break missingId;
      }
      // The outer root must be a ShimmerFrameLayout. It serves as both arguments to
      // NativeAdBinding.
      final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) nativeRoot;
      return new NativeAdBinding(shimmerLayout, shimmerLayout);
    }
    // The message uses the full resource name of the missing id, so the error shows which child
    // the layout lacks.
    final String resourceName = adView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // mDirtyFlags is guarded by this lock because executeBindings clears it from the framework's
      // rebind pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the -1 set during construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The layout binds no expressions, so clearing the flags completes the pass.
      mDirtyFlags = 0L;
    }
  }
}
