/*
 * Re-enables the preview screen's set-wallpaper button, which PreviewWallpaperActivity.initData
 * disables before the image loads; the activity's binding must already exist when it runs.
 */
package com.example.iconpacks.view.activity;

import android.widget.TextView;

import kotlin.Unit;

import app.databinding.ActivityPreviewWallpapaerBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.ViewUtils;

public final class SetWallpaperButtonAction extends Lambda implements Function0 {
    public final PreviewWallpaperActivity activity;

    @Override
    public final Object invoke() {
        TextView btnSetWallpaper = ((ActivityPreviewWallpapaerBinding) this.activity.getBinding()).btnSetWallpaper;
        Intrinsics.checkNotNullExpressionValue(btnSetWallpaper, "binding.btnSetWallpaper");
        // This changes a view, so the action must be invoked on the main thread.
        ViewUtils.enable(btnSetWallpaper);
        return Unit.INSTANCE;
    }

    public SetWallpaperButtonAction(PreviewWallpaperActivity activity) {
        super(0);
        this.activity = activity;
    }
}
