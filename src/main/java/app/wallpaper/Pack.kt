/*
 * Pairs a pack name with its icon items; both default to empty.
 */
package app.wallpaper

import model.IconItem

data class Pack(var packName : String = "", var iconsInPack : List<IconItem> = ArrayList())
