package com.example.iconpacks.api;

import app.wallpaper.CategoryDetail;
import app.wallpaper.WallpaperCategory;
import app.wallpaper.WallpaperDetailModel;

import qd.b_2;

import sd.a_2;
import sd.c_2;
import sd.e_2;
import sd.o_2;

public interface WallpaperApi {

    @o_2("wallpaper/category")
    vc.b_2<WallpaperRepo<WallpaperDetailModel>> getWallpapersOfCate(
            @a_2 CategoryDetail wallpaper);

    @e_2
    @o_2("wallpaper/homepage")
    b_2<WallpaperRepo<Object>> getWallpaperHomePage(@c_2("appId") int appId);

    @e_2
    @o_2("wallpaper/homepage")
    vc.b_2<WallpaperRepo<Object>> getWallpaperHomePageMiu(@c_2("appId") int appId);

    @o_2("wallpaper/category")
    b_2<WallpaperDetailContent> getWallpaperDetail(
            @a_2 CategoryDetail wallpaper);

    @e_2
    @o_2("category/list")
    public b_2<WallpaperRepo<WallpaperCategory>> getCategory(@c_2("appId") int appId);
}
