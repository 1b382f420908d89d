package com.example.iconpacks.api

import wallpaper.WallpaperItem

/**
 * Both fields are required and non-null; there are no defaults.
 */
data class WallpaperDetailContent(
    val status: String,
    val data: List<WallpaperItem>
)
