/*
 * Generated data binding for the apply screen. mapBindings collects the layout's views into an
 * array, and the private constructor hands the needed slots to FragmentApplyBinding. It then tags
 * the root with this binding and schedules a rebind. The layout declares nothing to bind, so a
 * rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onepack.appicon.iconpacks.R;

import ads.BannerBinding;

public final class FragmentApplyBindingImpl extends FragmentApplyBinding {
  /**
   * Maps a view id to its slot in the array that mapBindings returns. For example,
   * R.id.rvInstalledLauncher goes to slot 4, which becomes installedList.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerLayout, 1);
    sViewsWithIds.put(R.id.tvInstalledLauncher, 2);
    sViewsWithIds.put(R.id.tvResult, 3);
    sViewsWithIds.put(R.id.rvInstalledLauncher, 4);
    sViewsWithIds.put(R.id.tvSupportedLauncher, 5);
    sViewsWithIds.put(R.id.rv_supported_launcher, 6);
  }

  public FragmentApplyBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // The array has seven slots: slot 0 is the tagged root, and slots 1 to 6 follow sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentApplyBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The banner is bound only when a view for slot 1 was found. Otherwise bannerLayout stays
    // null.
    super(bindingComponent, root, bindings[1] != null ? BannerBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets DataBindingUtil return the same instance for this view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
      // mDirtyFlags is read and written only under this lock, because requestRebind may run
      // executeBindings on another pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to apply, so clearing the flags is all the work. After this,
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
