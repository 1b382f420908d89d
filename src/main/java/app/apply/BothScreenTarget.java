/*
 * Glide target for the path that sets both screens. Once the bitmap is decoded, it starts a
 * coroutine on the main dispatcher in the bottom sheet's lifecycle scope, so the work is cancelled
 * if that lifecycle ends. The wallpaper manager and the flag are only carried through to the
 * action.
 */
package app.apply;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Launches SetBothWallpaperAction in the host's scope with the loaded bitmap. A failed load sets the
 * shared flag back to false.
 */
public final class BothScreenTarget extends CustomTarget<Bitmap> {
    public final SetWallpaperBottomSheet host;
    /**
     * Shared by reference: writing element here changes the value that every other holder of this
     * same Ref sees.
     */
    public final Ref.BooleanRef settingFlag;
    public final WallpaperManager wallpaperManager;

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.host), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetBothWallpaperAction(this.host, resource, this.settingFlag, this.wallpaperManager));
    }

    /**
     * Nothing to release here, because the target never stores the bitmap it received.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        this.settingFlag.element = false;
    }

    public BothScreenTarget(WallpaperManager wallpaperManager, SetWallpaperBottomSheet host, Ref.BooleanRef settingFlag) {
        this.host = host;
        this.settingFlag = settingFlag;
        this.wallpaperManager = wallpaperManager;
    }
}
