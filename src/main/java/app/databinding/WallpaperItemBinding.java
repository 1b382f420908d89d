/*
 * Inflates one wallpaper cell and binds its image and shimmer children, throwing when either is
 * missing. The two-argument inflate delegates with attachToParent false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.onepack.appicon.iconpacks.R;

/** Binding of item_wallpaper: a wallpaper thumbnail with a shimmer shown until it loads. */
public final class WallpaperItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView image;

  public final ShimmerFrameLayout shimmer;

  public WallpaperItemBinding(final ConstraintLayout root, final ImageView image,
      final ShimmerFrameLayout shimmer) {
    this.root = root;
    this.image = image;
    this.shimmer = shimmer;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static WallpaperItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static WallpaperItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false returns the item's own root rather than parent. The child
    // lookups and the root cast below rely on that.
    final View view = inflater.inflate(R.layout.item_wallpaper, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(view);
    }
    // id holds the last id looked up, so the message names the first missing view. With no image
    // it names R.id.image, and with no shimmer it names R.id.shimmer.
    int id = R.id.image;
    final ImageView image = ViewBindings.findChildViewById(view, id);
    if (image != null) {
      id = R.id.shimmer;
      final ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(view, id);
      if (shimmer != null) {
        return new WallpaperItemBinding((ConstraintLayout) view, image, shimmer);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
