package app.apply;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Launches SetWallpaperAction2 in the host's scope with the loaded bitmap. A failed load sets the
 * shared flag back to false.
 */
public final class LockScreenTarget
        extends w3.c_2<Bitmap> {
    public final SetWallpaperBottomSheet host;
    public final kc.q_2 settingFlag;
    public final WallpaperManager wallpaperManager;

    @Override
    public final void a(Object resource) {
        Bitmap wallpaper = (Bitmap) resource;
        androidx.activity.q_2.d(androidx.activity.p.j(this.host), xc.n_2.a, new SetWallpaperAction2(this.host, wallpaper, this.settingFlag, this.wallpaperManager, null), 2);
    }

    @Override
    public final void k(Drawable placeholder) {
    }

    @Override
    public final void d(Drawable errorDrawable) {
        this.settingFlag.v = false;
    }

    public LockScreenTarget(WallpaperManager wallpaperManager, SetWallpaperBottomSheet host, kc.q_2 settingFlag) {
        super();
        this.host = host;
        this.settingFlag = settingFlag;
        this.wallpaperManager = wallpaperManager;
    }
}
