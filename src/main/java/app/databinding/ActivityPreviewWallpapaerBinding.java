/*
 * Gives the wallpaper preview screen typed fields for five child views and their RelativeLayout
 * root, all filled by the constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the wallpaper preview screen's views, each assigned once and never null-checked here.
 */
public final class ActivityPreviewWallpapaerBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView btnBack;

  public final ImageView btnDownload;

  public final TextView btnSetWallpaper;

  public final ImageView imvPreview;

  public final ProgressBar progress;

  /**
   * btnBack, btnDownload and imvPreview are all ImageViews, so passing them in the wrong order
   * still compiles.
   */
  public ActivityPreviewWallpapaerBinding(final RelativeLayout root, final ImageView btnBack,
      final ImageView btnDownload, final TextView btnSetWallpaper, final ImageView imvPreview,
      final ProgressBar progress) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnSetWallpaper = btnSetWallpaper;
    this.imvPreview = imvPreview;
    this.progress = progress;
  }

  /**
   * getRoot hands back the root, as ViewBinding requires.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
