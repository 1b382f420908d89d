package com.example.iconpacks.api;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.CategoryDetail;
import app.wallpaper.WallpaperDetailModel;

import ads.NativeAdBinder;

import p1.f;

import qd.a0_2;
import qd.b_2;
import qd.c0_2;
import qd.d_2;

import service.ApiService;

import u5.o_2;

import xb.k_2;

import yb.q_2;

import kc.j_2;

public final class WallpaperDataSource extends f<Integer, Object> {

    private final ApiService apiService;

    private final CategoryDetail wallpaper;

    public WallpaperDataSource(ApiService apiService, CategoryDetail category) {
        j_2.f(apiService, "apiService");
        this.apiService = apiService;
        wallpaper = category;
    }

    @Override
    public void loadAfter(f.f_2<Integer> params, f.a_2<Integer, Object>
                          callback) {
        j_2.f(params, "params");
        j_2.f(callback, "callback");
        CategoryDetail category = wallpaper;
        category.setPage(category.getPage() + 1);
        this.apiService.getClass();
        c0_2 client = RetrofitClient.INSTANCE.getClientWallpaper();
        j_2.c(client);
        Object obj = client.b();
        j_2.c(obj);
        WallpaperApi api = (WallpaperApi) obj;
        b_2<WallpaperDetailContent> callWallpaperDetail =
                api.getWallpaperDetail(wallpaper);
        callWallpaperDetail.p(new WallpaperCallback(callback));
    }

    @Override
    public void loadBefore(f.f_2<Integer> params, f.a_2<Integer, Object> callback) {
        j_2.f(params, "params");
        j_2.f(callback, "callback");
    }

    @Override
    public void loadInitial(f.e_2<Integer> params, f.c_2<Integer, Object>
    callback) {
        j_2.f(params, "params");
        j_2.f(callback, "callback");
        this.apiService.getClass();
        c0_2 client = RetrofitClient.INSTANCE.getClientWallpaper();
        j_2.c(client);
        Object obj = client.b();
        j_2.c(obj);
        WallpaperApi api = (WallpaperApi) obj;
        b_2<WallpaperDetailContent> callWallpaperDetail =
                api.getWallpaperDetail(wallpaper);
        callWallpaperDetail.p(new d_2<WallpaperDetailContent>() {
            @Override
            public void onFailure(b_2<WallpaperDetailContent> call,
                                  Throwable th) {
                j_2.f(call, "call");
                j_2.f(th, "t");
                th.printStackTrace();

                k_2 unit = k_2.a;
                o_2.b("_______onFailure " + unit);
            }

            @Override
            public void onResponse(
                    b_2<WallpaperDetailContent> call,
                    a0_2<WallpaperDetailContent> response) {

                j_2.f(call, "call");
                j_2.f(response, "response");
                if (response.a()) {
                    WallpaperDetailContent content = response.b;
                    List<WallpaperDetailModel> data = q_2.v;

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
                        if (wallpaper.getPage() == 1 && NativeAdBinder.nextNativeAd() != null) {
                            listItem.add(0, NativeAdBinder.nextNativeAd());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listItem.addAll(data);
                    callback.a(listItem, listItem.size(), wallpaper.getPage());
                }
            }
        });
    }
}
