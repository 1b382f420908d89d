package app.wallpaper

import android.graphics.drawable.Drawable

/** A launchable app of the device, listed for an icon request. */
data class AppInfo(val name: String, val packageName: String, val image: Drawable?)
