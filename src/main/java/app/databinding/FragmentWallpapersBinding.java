/*
 * Base data binding for a wallpapers screen that keeps a progress bar, a list and a tab bar passed
 * in by a subclass. It passes zero local fields to ViewDataBinding, so no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** Data binding of fragment_wallpapers (impl: databinding.FragmentWallpapersBindingImpl). */
public abstract class FragmentWallpapersBinding extends ViewDataBinding {
  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  /**
   * Each view is stored as given, with no null checks.
   */
  protected FragmentWallpapersBinding(final Object bindingComponent, final View root,
      final ProgressBar progress, final RecyclerView recyclerView, final TabLayout tabLayout) {
    super(bindingComponent, root, 0);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }
}
