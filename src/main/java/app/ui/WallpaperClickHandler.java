package app.ui;

import android.view.View;

import app.wallpaper.WallpaperDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a string from the wallpaper path with "thumb/" and "original/" and passes it to the
 * host's listener. A null listener throws here.
 */
public final class WallpaperClickHandler extends Lambda implements Function1<View, Unit> {
    public final WallpaperAdapter host;
    public final WallpaperDetailModel wallpaper;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.f(view, "it");
        this.host.listener.onWallpaperClick(qc.i_2.z(this.wallpaper.getPathWallpaper().toString(), "thumb/", "original/"));
        return Unit.a;
    }

    public WallpaperClickHandler(WallpaperAdapter wallpaperAdapter, WallpaperDetailModel wallpaperDetailModel) {
        super(1);
        this.host = wallpaperAdapter;
        this.wallpaper = wallpaperDetailModel;
    }
}
