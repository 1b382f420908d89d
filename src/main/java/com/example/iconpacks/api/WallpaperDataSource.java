/*
 * A paged source of wallpapers for one category, feeding PageKeyedDataSource. loadInitial and
 * loadAfter both post the category through getWallpaperDetail on a client from RetrofitClient. The
 * shared CategoryDetail's page field decides which page the server returns, and loadAfter
 * increments it before each request. The first page may start with a native ad, which is why items
 * are typed as Object. loadBefore loads nothing, so the list only grows forward.
 */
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

    /**
     * The same object is sent as the request body each time, so its page value when the call is
     * made selects the page.
     */
    private final CategoryDetail category;

    public WallpaperDataSource(app.network.WallpaperApi apiService, CategoryDetail category) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
        this.category = category;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Object>
                          callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // params.key is ignored, and the page comes from this counter. For example, page 1 becomes
        // 2 on the first loadAfter.
        category.setPage(category.getPage() + 1);
        Retrofit client = RetrofitClient.INSTANCE.getClientWallpaper();
        Intrinsics.checkNotNull(client);
        // A new service proxy is created on each load, while the Retrofit instance behind it is
        // cached.
        WallpaperApi api = client.create(WallpaperApi.class);
        Intrinsics.checkNotNull(api);
        Call<WallpaperDetailContent> callWallpaperDetail =
                api.getWallpaperDetail(category);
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
        Retrofit client = RetrofitClient.INSTANCE.getClientWallpaper();
        Intrinsics.checkNotNull(client);
        WallpaperApi api = client.create(WallpaperApi.class);
        Intrinsics.checkNotNull(api);
        Call<WallpaperDetailContent> callWallpaperDetail =
                api.getWallpaperDetail(category);
        callWallpaperDetail.enqueue(new Callback<WallpaperDetailContent>() {
            @Override
            public void onFailure(Call<WallpaperDetailContent> call,
                                  Throwable th) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                th.printStackTrace();

                Logger.log("_______onFailure " + Unit.INSTANCE);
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
                        List<WallpaperDetailModel> received = content.getData();
                        if (received != null) {
                            data = received;
                            // Unlike WallpaperCallback, paths are set only when the data list is
                            // non-null.
                            for (WallpaperDetailModel wallpaperDetailModel : data) {
                                wallpaperDetailModel.setPathWallpaper(
                                        wallpaperDetailModel
                                                .getUrl() + "thumb/" +
                                                wallpaperDetailModel
                                                        .getFolder() + "/" + wallpaperDetailModel.getImage());
                            }
                        }
                    }
                    List<Object> listItem = new ArrayList<Object>();
                    listItem.clear();
                    // The first page starts with a native ad when one is available
                    try {
                        // An ad is requested only on page 1. Any exception from NativeAdBinder is
                        // caught, so a failed ad lookup still delivers the wallpapers.
                        Object nativeAd = category.getPage() == 1 ? NativeAdBinder.nextNativeAd() : null;
                        if (nativeAd != null) {
                            listItem.add(0, nativeAd);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listItem.addAll(data);
                    // The second and third arguments are the previous and next page keys, here the
                    // item count and the current page number.
                    callback.onResult(listItem, listItem.size(), category.getPage());
                }
            }
        });
    }
}
