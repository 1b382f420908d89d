/*
 * Holds the main screen's views: the bottom navigation bar, the help and menu buttons, the label
 * and the page pager, all under a ConstraintLayout root. Nothing here looks up or checks a view.
 * Each field holds exactly what the constructor was given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final BottomNavigationView bottomNav;

  public final ImageView btnHelp;

  public final ImageView btnMenu;

  public final TextView label;

  public final ViewPager2 viewPager;

  /**
   * btnHelp and btnMenu share a type, so swapping them still compiles but binds the wrong
   * view.
   */
  public MainBinding(final ConstraintLayout root, final BottomNavigationView bottomNav,
      final ImageView btnHelp, final ImageView btnMenu, final TextView label,
      final ViewPager2 viewPager) {
    this.root = root;
    this.bottomNav = bottomNav;
    this.btnHelp = btnHelp;
    this.btnMenu = btnMenu;
    this.label = label;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
