/*
 * Maps the root and three views from fragment_wallpapers and passes them to the superclass. A
 * single dirty flag drives rebinding: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.onepack.appicon.iconpacks.R;

import app.databinding.FragmentWallpapersBinding;

/** Data binding of fragment_wallpapers; no bound expressions. */
public final class FragmentWallpapersBindingImpl extends FragmentWallpapersBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // Indices 1 to 3 are the slots mapBindings fills for these ids; slot 0 is the root.
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.progress, 3);
  }

  public FragmentWallpapersBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 4 sizes the bindings array: the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentWallpapersBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The superclass takes progress bar, list and tabs in that order, so the slots are read 3, 2,
    // 1.
    super(bindingComponent, root, (ProgressBar) bindings[3], (RecyclerView) bindings[2],
        (TabLayout) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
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
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flag is all this does.
      mDirtyFlags = 0L;
    }
  }
}
