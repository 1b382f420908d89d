/*
 * Holds the settings screen's views: a back button, eight ItemSettingScreenView rows and the
 * ImageViews facebook, instagram and tikTok, all assigned once in the constructor and never
 * null-checked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.iconpacks.customview.ItemSettingScreenView;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the ConstraintLayout, the top of this screen's views.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView btnBack;

  public final ItemSettingScreenView btnContactUs;

  public final ItemSettingScreenView btnFavorite;

  public final ItemSettingScreenView btnHowToUse;

  public final ItemSettingScreenView btnPrivacy;

  public final ItemSettingScreenView btnReqIcon;

  public final ItemSettingScreenView btnReviewApp;

  public final ItemSettingScreenView btnShare;

  public final ItemSettingScreenView btnTermOfUse;

  public final ImageView facebook;

  public final ImageView instagram;

  public final ImageView tikTok;

  /**
   * Parameters follow the field order. The eight ItemSettingScreenView arguments share one type,
   * so swapping two compiles and binds the wrong row; the same holds for the four ImageView
   * arguments.
   */
  public FragmentSettingsBinding(final ConstraintLayout root, final ImageView btnBack,
      final ItemSettingScreenView btnContactUs, final ItemSettingScreenView btnFavorite,
      final ItemSettingScreenView btnHowToUse, final ItemSettingScreenView btnPrivacy,
      final ItemSettingScreenView btnReqIcon, final ItemSettingScreenView btnReviewApp,
      final ItemSettingScreenView btnShare, final ItemSettingScreenView btnTermOfUse,
      final ImageView facebook, final ImageView instagram, final ImageView tikTok) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnContactUs = btnContactUs;
    this.btnFavorite = btnFavorite;
    this.btnHowToUse = btnHowToUse;
    this.btnPrivacy = btnPrivacy;
    this.btnReqIcon = btnReqIcon;
    this.btnReviewApp = btnReviewApp;
    this.btnShare = btnShare;
    this.btnTermOfUse = btnTermOfUse;
    this.facebook = facebook;
    this.instagram = instagram;
    this.tikTok = tikTok;
  }

  /**
   * Returns root as ViewBinding requires.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
