/*
 * A contract for supplying the homepage wallpapers as a coroutine Flow of model lists.
 */
package com.example.iconpacks.api;

import app.wallpaper.WallpaperDetailModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface WallpaperRepository {
    public Flow<List<WallpaperDetailModel>> getWallpaperHomePage();
}
