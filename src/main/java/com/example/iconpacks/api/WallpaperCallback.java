package com.example.iconpacks.api;

import java.util.List;

import app.wallpaper.WallpaperDetailModel;

import p1.f;

import qd.a0_2;
import qd.b_2;

import u5.o_2;

import xb.k_2;

import yb.q_2;

import kc.j_2;

public final class WallpaperCallback implements qd.d_2<WallpaperDetailContent> {

        final f.a_2<Integer, Object> callback;

        public WallpaperCallback(f.a_2<Integer, Object> callback) {
                this.callback = callback;
        }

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
        public void onResponse(b_2<WallpaperDetailContent> call,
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
                                }
                                for (WallpaperDetailModel wallpaperDetailModel : data) {
                                        wallpaperDetailModel.setPathWallpaper(
                                                ((Object) wallpaperDetailModel.getUrl()) + "thumb/" +
                                                        ((Object) wallpaperDetailModel.getFolder()) + "/" + ((Object) wallpaperDetailModel.getImage()));
                                }
                        }

                        callback.a(data.size(), data);
                }
        }
}
