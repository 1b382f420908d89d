/*
 * Describes one wallpaper; each getter joins url, a size segment, folder and image, adding no
 * slash after url.
 */
package app.wallpaper

data class WallpaperDetailModel(
    val url: String,
    val folder: String,
    val genres: List<String>,
    val _id: String,
    val image: String,
    val __v: Int,
    var pathWallpaper: String
)
{
    val originUrlFull : String get() = "$url" + "original/" +folder +"/" + image
    val thumbUrlFull : String get() = "$url" + "thumb/" +folder +"/" + image
    companion object {
        /**
         * Shared placeholder with blank strings, no genres and __v of -1.
         */
        @JvmStatic
        val emptyContent = WallpaperDetailModel("", "", listOf(), "", "", -1, "")
    }
}
