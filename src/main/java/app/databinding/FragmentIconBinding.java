/*
 * Base binding for the packs screen. It keeps an optional banner, a progress bar and the packs
 * list, all supplied by the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerBinding;

/**
 * Base class for the packs screen. banner may be null when FragmentIconBindingImpl finds no banner view.
 */
public abstract class FragmentIconBinding extends ViewDataBinding {
  /**
   * Zero observed fields, so no field-change listeners are set up.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final BannerBinding bannerLayout;

  public final ProgressBar progress;

  public final RecyclerView packsList;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Views are stored exactly as passed. progress and packsList come from different slots of the
   * mapBindings array in the subclass.
   */
  public FragmentIconBinding(final Object _bindingComponent, final View _root,
      final BannerBinding banner, final ProgressBar progress,
      final RecyclerView packsList) {
    super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
    this.bannerLayout = banner;
    this.progress = progress;
    this.packsList = packsList;
  }
}
