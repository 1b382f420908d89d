package com.google.android.gms.internal.ads;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/** R8-outlined call of SetWallpaperAction1 and 3 (the home-screen button): the bitmap as home wallpaper. */
public final class cs2 {
    public static int a(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        return wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}
