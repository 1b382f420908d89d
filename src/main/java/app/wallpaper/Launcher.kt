/*
 * Groups an icon resource id with a name and a package name.
 */
package app.wallpaper

data class Launcher(var resIcon: Int, var name :String, var packageName :String)
