/*
 * Forwards a wallpaper path clicked in the adapter to the preview activity.
 */
package app.apply;


import app.ui.WallpaperAdapter;
import com.example.iconpacks.view.activity.PreviewWallpaperActivity;

/** PreviewCallback for WallpaperAdapter */
public final class WallpaperPreviewCallback implements WallpaperAdapter.OnWallpaperClickListener {

    public final WallpapersFragment fragment;

    public WallpaperPreviewCallback(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPathSelected(String wallpaperPath) {
        // fragment.getActivity() is read when the click happens, so the preview opens from
        // whichever activity hosts the fragment at that moment.
        PreviewWallpaperActivity.PreviewLauncher.launch(fragment.getActivity(), wallpaperPath);
    }
}
