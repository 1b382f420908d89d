package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the loading screen's views, each assigned once and never null-checked here.
 */
public final class LoadingBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView title;

  public final ImageView imvPreview;

  public final ProgressBar progressBar;

  /**
   * The three ImageView arguments share a type, so their order is not checked by the compiler.
   */
  public LoadingBinding(final RelativeLayout root, final ImageView firstImage,
      final ImageView secondImage, final TextView title, final ImageView thirdImage,
      final ProgressBar progressBar) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.title = title;
    this.imvPreview = thirdImage;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
