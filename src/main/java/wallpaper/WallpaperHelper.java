package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/** Lock-screen half of SetWallpaperAction3 (the home half is cs2.a). */
public final class WallpaperHelper {
    public static int applyBitmap(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        return wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
