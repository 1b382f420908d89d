/*
 * Inflates the splash layout into a LinearLayout root and keeps it, so getRoot returns that same
 * view.
 */
package com.onepack.appicon.iconpacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.onepack.appicon.iconpacks.R;

/** Binding of activity_flash (the splash screen); no ids are read. */
public final class ActivityFlashBinding implements ViewBinding {
  public final LinearLayout root;

  private ActivityFlashBinding(final LinearLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityFlashBinding inflate(final LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root to its window.
    return new ActivityFlashBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_flash, null, false));
  }
}
