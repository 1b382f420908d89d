/*
 * Holds a response status string and its list of wallpaper details.
 */
package com.example.iconpacks.api

import app.wallpaper.WallpaperDetailModel

data class WallpaperDetailContent(
    val status: String,
    val data: List<WallpaperDetailModel>
)
