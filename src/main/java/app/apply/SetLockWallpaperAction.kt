package app.apply

import android.app.WallpaperManager
import android.graphics.Bitmap
import wallpaper.WallpaperHelper
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastUtil

/**
 * Runs as a coroutine block that sets only the lock screen on API 24 and above; the caller's
 * isWallpaperSet flag is reset to false on each outcome handled here.
 */
class SetLockWallpaperAction(
    private val host: WallpaperHost,
    private val croppedBitmap: Bitmap,
    private val isWallpaperSet: kotlin.jvm.internal.Ref.BooleanRef,
    private val wallpaperManager: WallpaperManager
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to setWallpaper without using the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = setWallpaper()

    suspend fun setWallpaper(){
        try {
            // Below API 24 there is no lock-only path, so the context sets the whole wallpaper; a
            // null context skips it but still dismisses.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                host.context?.setWallpaper(croppedBitmap)
                host.context?.let { ToastUtil.showToast(it, "Set wallpaper successful") }
                isWallpaperSet.element = false
                host.dismiss()
            } else {
                // Executed on the main thread, and the returned Int decides the toast.
                val result = withContext(Dispatchers.Main) {
                    // Выполнение операции в главном потоке
                    WallpaperHelper.setLockBitmap(wallpaperManager, croppedBitmap)
                }
                // A result of 0 means failure, and then the host is not dismissed.
                if (result != 0) {
                    host.context?.let { ToastUtil.showToast(it, "Set wallpaper successful") }
                    host.dismiss()
                } else {
                    host.context?.let { ToastUtil.showToast(it, "Can't set wallpaper!") }
                }
                isWallpaperSet.element = false
            }
        } catch (e: IOException) {
            // The IOException declared by Context.setWallpaper ends up here.
            host.context?.let { ToastUtil.showToast(it, "Can't set wallpaper!") }
            isWallpaperSet.element = false
        }
    }

}
