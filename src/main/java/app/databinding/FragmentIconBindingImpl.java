/*
 * Generated data binding for the packs screen. mapBindings gathers four views by id and tag, and
 * the private constructor hands them to FragmentIconBinding. It then tags the root with this
 * binding and schedules a rebind that only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onepack.appicon.iconpacks.R;

import ads.BannerBinding;

public final class FragmentIconBindingImpl extends FragmentIconBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Slot 1 holds the banner, slot 2 the packs list and slot 3 the progress bar. Slot 0 is the
    // root, which mapBindings finds by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerLayout, 1);
    sViewsWithIds.put(R.id.rvPacks, 2);
    sViewsWithIds.put(R.id.progress, 3);
  }

  public FragmentIconBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // The array has four slots, one more than the ids mapped, to hold the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentIconBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 3 goes to progress and slot 2 goes to packsList, the reverse of their order in
    // sViewsWithIds. The banner is bound only if slot 1 was found.
    super(bindingComponent, root, (bindings[1] != null ? BannerBinding.bind((View) bindings[1]) : null), (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
    synchronized (this) {
      // Nothing is bound, so clearing the flags is all this pass does.
      mDirtyFlags = 0L;
    }
  }
}
