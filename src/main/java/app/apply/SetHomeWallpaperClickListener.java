/*
 * Applies the host's wallpaper to the home screen when clicked. The image at host.wallpaperUrl is
 * loaded as a Bitmap with Glide and handed to a HomeScreenTarget. The settingFlag box guards
 * against a second load while one is running.
 */
package app.apply;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class SetHomeWallpaperClickListener implements android.view.View.OnClickListener {
    private final BooleanRef settingFlag;
    private final SetWallpaperBottomSheet host;
    private final WallpaperManager wallpaperManager;
    public SetHomeWallpaperClickListener(WallpaperManager manager, SetWallpaperBottomSheet host, BooleanRef isSetting) {
        this.settingFlag = isSetting;
        this.host = host;
        this.wallpaperManager = manager;
    }
    @Override
    public final void onClick(View view) {
        // ignore taps while a wallpaper is already being applied.
        if (!this.settingFlag.element) {
            // The flag is raised before loading and the same box is passed on, so only
            // HomeScreenTarget can lower it again. Until it does, later clicks on any listener
            // sharing this box do nothing.
            this.settingFlag.element = true;
            RequestBuilder<Bitmap> request = Glide.with(view).asBitmap().load(this.host.wallpaperUrl);
            request.into(new HomeScreenTarget(this.wallpaperManager, this.host, this.settingFlag));
        }
    }
}
