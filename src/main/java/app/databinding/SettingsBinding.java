package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.iconpacks.customview.ItemSettingScreenView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the settings screen's root, eight ItemSettingScreenView rows and four image views, all
 * assigned once.
 */
public final class SettingsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView icon;

  public final ItemSettingScreenView itemFirst;

  public final ItemSettingScreenView itemSecond;

  public final ItemSettingScreenView itemThird;

  public final ItemSettingScreenView itemFourth;

  public final ItemSettingScreenView itemFifth;

  public final ItemSettingScreenView itemSixth;

  public final ItemSettingScreenView itemSeventh;

  public final ItemSettingScreenView itemEighth;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  /**
   * The eight rows and the three trailing icons are stored in argument order. Swapping two
   * adjacent rows still compiles but binds the wrong one, so callers must follow the layout order.
   */
  public SettingsBinding(final ConstraintLayout root, final ImageView icon,
      final ItemSettingScreenView itemFirst, final ItemSettingScreenView itemSecond,
      final ItemSettingScreenView itemThird, final ItemSettingScreenView itemFourth,
      final ItemSettingScreenView itemFifth, final ItemSettingScreenView itemSixth,
      final ItemSettingScreenView itemSeventh, final ItemSettingScreenView itemEighth,
      final ImageView iconFirst, final ImageView iconSecond, final ImageView iconThird) {
    this.root = root;
    this.icon = icon;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.itemSixth = itemSixth;
    this.itemSeventh = itemSeventh;
    this.itemEighth = itemEighth;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
