/*
 * Binding for the native view layout, whose RelativeLayout root serves as both root and shimmer.
 * The first inflate is for list items and fails early if the layout lacks its shimmer child. The
 * second inflate only attaches the view when asked and does no check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.onepack.appicon.iconpacks.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NativeViewBinding implements ViewBinding {
  public final RelativeLayout root;

  public final RelativeLayout shimmer;

  public NativeViewBinding(final RelativeLayout root, final RelativeLayout shimmer) {
    this.root = root;
    this.shimmer = shimmer;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static NativeViewBinding inflate(final LayoutInflater inflater,
      final RecyclerView parent) {
    // The view is inflated unattached, as a RecyclerView item must be, so the list's adapter can
    // add it itself.
    final View view = inflater.inflate(R.layout.layout_native_view, parent, false);
    final RelativeLayout root = (RelativeLayout) view;
    // The shimmer child is only checked for presence. The binding stores the root, not the found
    // view.
    if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer) == null) {
      final String resourceName = view.getResources().getResourceName(R.id.shimmer);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The same RelativeLayout fills both fields, so shimmer and root refer to one view.
    return new NativeViewBinding(root, root);
  }

  public static NativeViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true.
    final View view = inflater.inflate(R.layout.layout_native_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return new NativeViewBinding((RelativeLayout) view, (RelativeLayout) view);
  }
}
