/*
 * Holds one icon's resource id with its drawable, pack and category names.
 */
package com.example.iconpacks.database

data class IconData(
    var res: Int,
    var drawableName: String,
    var packName : String,
    var categoryName : String,
)
