/*
 * A Retrofit callback that turns a wallpaper page response into a paging LoadCallback result. On
 * success it takes the response's data list, or an empty list when the body or its data is null.
 * It then sets each item's thumbnail path and hands the list to the callback. Network failures and
 * unsuccessful HTTP statuses only log and never reach the callback.
 */
package com.example.iconpacks.api;

import java.util.List;

import app.wallpaper.WallpaperDetailModel;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Call;
import retrofit2.Response;

import app.log.Logger;

import kotlin.Unit;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperCallback implements retrofit2.Callback<WallpaperDetailContent> {

        final PageKeyedDataSource.LoadCallback<Integer, Object> callback;

        public WallpaperCallback(PageKeyedDataSource.LoadCallback<Integer, Object> callback) {
                this.callback = callback;
        }

        @Override
        public void onFailure(Call<WallpaperDetailContent> call,
                              Throwable th) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                th.printStackTrace();

                // Unit.INSTANCE prints as "kotlin.Unit", so the log line carries no detail about
                // the failure.
                Logger.log("_______onFailure " + Unit.INSTANCE);
        }

        @Override
        public void onResponse(Call<WallpaperDetailContent> call,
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
                                }
                                // The path is built as url + "thumb/" + folder + "/" + image. For
                                // example, url "base/", folder "nature" and image "a.jpg" give
                                // "base/thumb/nature/a.jpg", so url is expected to end with a
                                // slash.
                                for (WallpaperDetailModel wallpaperDetailModel : data) {
                                        wallpaperDetailModel.setPathWallpaper(
                                                wallpaperDetailModel.getUrl() + "thumb/" +
                                                        wallpaperDetailModel.getFolder() + "/" + wallpaperDetailModel.getImage());
                                }
                        }

                        // The raw List cast lets the model list pass as List<Object>. The item
                        // count is given as the adjacent page key, but loadAfter ignores keys and
                        // advances the page in CategoryDetail.
                        callback.onResult((List) data, data.size());
                }
        }
}
