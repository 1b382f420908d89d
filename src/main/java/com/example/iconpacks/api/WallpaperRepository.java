package com.example.iconpacks.api;

import app.wallpaper.WallpaperDetailModel;

import java.util.List;

import vc.b_2;

public interface WallpaperRepository {
    public b_2<List<WallpaperDetailModel>> getWallpaperHomePage();
}
