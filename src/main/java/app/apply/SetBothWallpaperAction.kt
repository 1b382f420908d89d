package app.apply

import android.app.WallpaperManager
import android.graphics.Bitmap
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastUtil
import wallpaper.WallpaperHelper

/**
 * Usable directly as a coroutine block because it is a suspend function of CoroutineScope;
 * isWallpaperSet is a flag shared with the caller, and each outcome handled here sets it back to
 * false.
 */
class SetBothWallpaperAction(
    private val host: WallpaperHost,
    private val croppedBitmap: Bitmap,
    private val isWallpaperSet: kotlin.jvm.internal.Ref.BooleanRef,
    private val wallpaperManager: WallpaperManager
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = setWallpaper()

    suspend fun setWallpaper() {
        try {
            // Below API 24, Context.setWallpaper sets a single image; with a null context nothing
            // is set, yet the host is still dismissed.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                host.context?.setWallpaper(croppedBitmap)
                host.context?.let { ToastUtil.showToast(it, "Set wallpaper successful") }
                isWallpaperSet.element = false
                host.dismiss()
            } else {
                // The two helper results are added, so only a sum of 0 counts as failure: 0 from
                // the lock call plus 1 from the home call still shows success.
                val result = withContext(Dispatchers.Main) {
                    // Выполнение операции в главном потоке
                    WallpaperHelper.setLockBitmap(wallpaperManager, croppedBitmap)+WallpaperHelper.setHomeBitmap(wallpaperManager, croppedBitmap)
                }
                if (result != 0) {
                    host.context?.let { ToastUtil.showToast(it, "Set wallpaper successful") }
                    // The host is dismissed only on success, so it stays open after a failed
                    // attempt.
                    host.dismiss()
                } else {
                    host.context?.let { ToastUtil.showToast(it, "Can't set wallpaper!") }
                }
                isWallpaperSet.element = false
            }
        } catch (e: IOException) {
            // Context.setWallpaper declares IOException.
            host.context?.let { ToastUtil.showToast(it, "Can't set wallpaper!") }
            isWallpaperSet.element = false
        }
    }

}
