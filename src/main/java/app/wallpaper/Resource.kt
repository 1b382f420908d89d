/*
 * Holds a load status with its optional data and message.
 */
package app.wallpaper

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    enum class Status { SUCCESS, ERROR, LOADING }
}
