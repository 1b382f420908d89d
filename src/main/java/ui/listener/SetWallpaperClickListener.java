/*
 * On click, hides the set-wallpaper button and then, if the activity is still alive, either shows
 * a failure toast when there is no image URL or opens a bottom sheet carrying that URL.
 */
package ui.listener;

import android.os.Bundle;
import android.view.View;

import com.example.iconpacks.view.activity.PreviewWallpaperActivity;
import com.example.iconpacks.view.activity.SetWallpaperButtonAction;

import app.apply.SetWallpaperBottomSheet;

import app.databinding.ActivityPreviewWallpapaerBinding;

import util.ToastUtil;

public final class SetWallpaperClickListener implements View.OnClickListener {

    public final PreviewWallpaperActivity activity;

    public SetWallpaperClickListener(PreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PreviewWallpaperActivity activity = this.activity;
        View btnSetWallpaper = ((ActivityPreviewWallpapaerBinding) activity.getBinding()).btnSetWallpaper;
        // The button is hidden before any check, so it stays gone even when the toast path runs or
        // the activity is already destroyed.
        btnSetWallpaper.setVisibility(View.GONE);
        String wallpaperUrl = activity.imageUrl;
        SetWallpaperButtonAction action =
                new SetWallpaperButtonAction(activity);
        if (!activity.isDestroyed()) {
            if (wallpaperUrl == null) {
                ToastUtil.showToast(activity, "Image load failed!");
            } else {
                SetWallpaperBottomSheet bottomSheet = new SetWallpaperBottomSheet();
                Bundle bundle = new Bundle();
                // The URL travels in the arguments bundle under this key, and the sheet's listener
                // is a new action bound to this activity.
                bundle.putString("EXTRA_WALLPAPER_URL", wallpaperUrl);
                bottomSheet.setArguments(bundle);
                bottomSheet.listener = action;
                bottomSheet.show(activity.getSupportFragmentManager(), null);
            }
        }
    }
}
