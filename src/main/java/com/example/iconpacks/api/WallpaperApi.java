/*
 * Declares the Retrofit endpoints of the wallpaper server, all POSTs relative to the client's base
 * URL. Homepage and category-list requests send appId as a form field. Category page requests send
 * a CategoryDetail as the body through the Gson converter. Some methods return Call and others
 * Flow, and the Flow ones depend on the call adapter factory the client adds.
 */
package com.example.iconpacks.api;

import app.wallpaper.CategoryDetail;
import app.wallpaper.WallpaperCategory;
import app.wallpaper.WallpaperDetailModel;

import kotlinx.coroutines.flow.Flow;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WallpaperApi {

    @POST("wallpaper/category")
    Flow<WallpaperRepo<WallpaperDetailModel>> getWallpapersOfCate(
            @Body CategoryDetail wallpaper);

    @FormUrlEncoded
    @POST("wallpaper/homepage")
    Call<WallpaperRepo<Object>> getWallpaperHomePage(@Field("appId") int appId);

    @FormUrlEncoded
    @POST("wallpaper/homepage")
    Flow<WallpaperRepo<Object>> getWallpaperHomePageMiu(@Field("appId") int appId);

    /**
     * This uses the same path as getWallpapersOfCate, but returns a Call of the whole
     * WallpaperDetailContent for use with enqueue callbacks.
     */
    @POST("wallpaper/category")
    Call<WallpaperDetailContent> getWallpaperDetail(
            @Body CategoryDetail wallpaper);

    @FormUrlEncoded
    @POST("category/list")
    public Call<WallpaperRepo<WallpaperCategory>> getCategory(@Field("appId") int appId);
}
