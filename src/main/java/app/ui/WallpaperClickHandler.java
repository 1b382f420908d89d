/*
 * Click handler for WallpaperAdapter rows. It turns the wallpaper's path into its original-size
 * form and hands it to the adapter's listener through onPathSelected.
 */
package app.ui;

import android.view.View;

import app.wallpaper.WallpaperDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WallpaperAdapter host;
    public final WallpaperDetailModel wallpaper;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Every case-sensitive "thumb/" becomes "original/"; for example "w/thumb/a.jpg" becomes
        // "w/original/a.jpg". A path without it passes through unchanged.
        this.host.getListener().onPathSelected(kotlin.text.StringsKt.replace(this.wallpaper.getPathWallpaper().toString(), "thumb/", "original/", false));
        return Unit.INSTANCE;
    }

    public WallpaperClickHandler(WallpaperAdapter wallpaperAdapter, WallpaperDetailModel wallpaperDetailModel) {
        super(1);
        this.host = wallpaperAdapter;
        this.wallpaper = wallpaperDetailModel;
    }
}
