package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerBinding;

/**
 * Base class for the launcher list screen. Subclasses find the views and pass them in, and each
 * field is set once.
 */
public abstract class LauncherListBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final BannerBinding banner;

  public final RecyclerView installedList;

  public final RecyclerView supportedList;

  public final TextView resultText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * banner may be null: LauncherListBinding passes null when it finds no banner view.
   */
  public LauncherListBaseBinding(final Object _bindingComponent, final View _root,
      final BannerBinding banner, final RecyclerView installedList,
      final RecyclerView supportedList, final TextView resultText) {
    super(_bindingComponent, _root);
    this.banner = banner;
    this.installedList = installedList;
    this.supportedList = supportedList;
    this.resultText = resultText;
  }
}
