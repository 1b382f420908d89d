/*
 * Holds a wallpaper category's id and title as read-only values.
 */
package app.wallpaper

data class WallpaperCategory (
    val _id: String,
    val title: String
)
