package com.example.iconpacks.api

import app.wallpaper.CategoryDetail
import wallpaper.WallpaperItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiHelperImpl: WallpaperRepository{

    private val wallpaperService by lazy {
        RetrofitClient.clientWallpaper?.b<WallpaperApi>()
    }

    override fun getWallpaperHomePage(): Flow<List<WallpaperItem?>?> = flow {
        val cateDetail = CategoryDetail("Art", 1)
        cateDetail.numberItem = 9;
        // When the client or service is null, the flow completes without emitting; otherwise each
        // response's data is re-emitted.
        wallpaperService?.getWallpapersOfCate(cateDetail)?.collect {
            emit(it.data);
        }
    }
}
