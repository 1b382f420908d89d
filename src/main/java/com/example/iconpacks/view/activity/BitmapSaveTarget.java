/*
 * Receives a loaded bitmap from Glide and wraps it in a WallpaperSaveHandler, which it stores on
 * the preview activity as its permission callback. It then either requests the legacy
 * storage-write permission or, when no request is needed or the permission is already granted,
 * calls that callback with true at once.
 */
package com.example.iconpacks.view.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapSaveTarget extends CustomTarget<Bitmap> {
    public final PreviewWallpaperActivity activity;

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        try {
            PreviewWallpaperActivity previewActivity = this.activity;
            WallpaperSaveHandler saveHandler = new WallpaperSaveHandler(previewActivity, resource);
            // Stored on the activity first; the granted branch below reads it back from there.
            previewActivity.permissionCallback = saveHandler;
            boolean hasLegacyStoragePermission = true;
            // The check runs only for API 23 through 32: on API 30 it is asked, while on API 22 or
            // API 34 the flag stays true.
            if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                hasLegacyStoragePermission = previewActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

            if (!hasLegacyStoragePermission) {
                previewActivity.launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
                Function1 callback = previewActivity.permissionCallback;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller sees no error.
            e.printStackTrace();
        }
    }

    public BitmapSaveTarget(PreviewWallpaperActivity activity) {
        this.activity = activity;
    }

}
