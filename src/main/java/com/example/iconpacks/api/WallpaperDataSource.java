package com.example.iconpacks.api;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.CategoryDetail;
import app.wallpaper.WallpaperDetailModel;

import ads.NativeAdBinder;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Retrofit;

import app.log.Logger;

import kotlin.Unit;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDataSource extends PageKeyedDataSource<Integer, Object> {

    private final app.network.WallpaperApi apiService;

    private final CategoryDetail wallpaper;

    public WallpaperDataSource(app.network.WallpaperApi apiService, CategoryDetail category) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
        wallpaper = category;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Object>
                          callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        CategoryDetail category = wallpaper;
        category.setPage(category.getPage() + 1);
        this.apiService.getClass();
        Retrofit client = RetrofitClient.INSTANCE.getClientWallpaper();
        Intrinsics.checkNotNull(client);
        Object obj = client.create(WallpaperApi.class);
        Intrinsics.checkNotNull(obj);
        WallpaperApi api = (WallpaperApi) obj;
        Call<WallpaperDetailContent> callWallpaperDetail =
                api.getWallpaperDetail(wallpaper);
        callWallpaperDetail.enqueue(new WallpaperCallback(callback));
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Object> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Object>
    callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.apiService.getClass();
        Retrofit client = RetrofitClient.INSTANCE.getClientWallpaper();
        Intrinsics.checkNotNull(client);
        Object obj = client.create(WallpaperApi.class);
        Intrinsics.checkNotNull(obj);
        WallpaperApi api = (WallpaperApi) obj;
        Call<WallpaperDetailContent> callWallpaperDetail =
                api.getWallpaperDetail(wallpaper);
        callWallpaperDetail.enqueue(new Callback<WallpaperDetailContent>() {
            @Override
            public void onFailure(Call<WallpaperDetailContent> call,
                                  Throwable th) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                th.printStackTrace();

                Unit unit = Unit.INSTANCE;
                Logger.log("_______onFailure " + unit);
            }

            @Override
            public void onResponse(
                    Call<WallpaperDetailContent> call,
                    Response<WallpaperDetailContent> response) {

                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    WallpaperDetailContent content = response.body();
                    List<WallpaperDetailModel> data = Collections.emptyList();

                    if (content != null) {
                        List<WallpaperDetailModel> data2 = content.getData();
                        if (data2 != null) {
                            data = data2;
                            for (WallpaperDetailModel wallpaperDetailModel : data) {
                                wallpaperDetailModel.setPathWallpaper(
                                        ((Object) wallpaperDetailModel
                                                .getUrl()) + "thumb/" +
                                                ((Object) wallpaperDetailModel
                                                        .getFolder()) + "/" + ((Object) wallpaperDetailModel.getImage()));
                            }
                        }
                    }
                    List<Object> listItem = new ArrayList<Object>();
                    listItem.clear();
                    // The first page starts with a native ad when one is available
                    try {
                        Object nativeAd = wallpaper.getPage() == 1 ? NativeAdBinder.nextNativeAd() : null;
                        if (nativeAd != null) {
                            listItem.add(0, nativeAd);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listItem.addAll(data);
                    callback.onResult(listItem, listItem.size(), wallpaper.getPage());
                }
            }
        });
    }
}
