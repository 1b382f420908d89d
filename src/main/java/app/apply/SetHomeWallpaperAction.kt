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
 * Runs as a coroutine block that sets only the home screen on API 24 and above; the shared
 * isWallpaperSet flag is cleared on every outcome handled here.
 */
class SetHomeWallpaperAction(
    private val host: WallpaperHost,
    private val croppedBitmap: Bitmap,
    private val isWallpaperSet: kotlin.jvm.internal.Ref.BooleanRef,
    private val wallpaperManager: WallpaperManager
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = setWallpaper()

    suspend fun setWallpaper() {
        try {
            // Before API 24 the whole wallpaper is set through the context, and a null context
            // skips both the call and the toast but still dismisses.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                host.context?.setWallpaper(croppedBitmap)
                host.context?.let { ToastUtil.showToast(it, "Set wallpaper successful") }
                isWallpaperSet.element = false
                host.dismiss()
            } else {
                // The helper runs on the main dispatcher, and its Int result is compared with 0
                // below.
                val result = withContext(Dispatchers.Main) {
                    // Выполнение операции в главном потоке
                    WallpaperHelper.setHomeBitmap(wallpaperManager, croppedBitmap)
                }
                // Any nonzero result is treated as success; 0 shows the error toast and leaves the
                // host open.
                if (result != 0) {
                    host.context?.let { ToastUtil.showToast(it, "Set wallpaper successful") }
                    host.dismiss()
                } else {
                    host.context?.let { ToastUtil.showToast(it, "Can't set wallpaper!") }
                }
                isWallpaperSet.element = false
            }
        } catch (e: IOException) {
            // Reached when Context.setWallpaper throws IOException.
            host.context?.let { ToastUtil.showToast(it, "Can't set wallpaper!") }
            isWallpaperSet.element = false
        }
    }
}
