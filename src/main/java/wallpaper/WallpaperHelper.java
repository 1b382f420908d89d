package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/** Home-screen half of SetWallpaperAction3 (the lock half is cs2.a). */
public final class WallpaperHelper {
    public static int applyBitmap(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        return wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}
