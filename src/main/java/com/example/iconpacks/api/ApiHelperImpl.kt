/*
 * Supplies the home-page wallpapers as a Flow by requesting one fixed category from a lazily built
 * wallpaper service and re-emitting each response's data list.
 */
package com.example.iconpacks.api

import app.wallpaper.CategoryDetail
import app.wallpaper.WallpaperDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.create

class ApiHelperImpl: WallpaperRepository{

    private val wallpaperService by lazy {
        RetrofitClient.INSTANCE.clientWallpaper?.create<WallpaperApi>()
    }

    override fun getWallpaperHomePage(): Flow<List<WallpaperDetailModel>> = flow {
        val cateDetail = CategoryDetail("Art", 1)
        cateDetail.numberItem = 9;
        // If the client or service is null, the flow completes without emitting anything.
        wallpaperService?.getWallpapersOfCate(cateDetail)?.collect {
            emit(it.data);
        }
    }
}
