package app.apply

import android.content.Context

/** What SetHomeWallpaperAction, SetLockWallpaperAction and SetBothWallpaperAction need from the sheet: its context and a way to close it. */
interface WallpaperHost {
    val context: Context?
    fun dismiss()
}
