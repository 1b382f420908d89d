package app.apply

import android.content.Context

/** What SetWallpaperAction1..3 need from the sheet: its context and a way to close it. */
interface WallpaperHost {
    val context: Context?
    fun dismiss()
}
