package app.apply;

import com.google.android.gms.internal.ads.l5_2;

import app.network.WallpaperApi;
import app.viewmodel.WallpaperViewModel;
import app.wallpaper.CategoryDetail;

import com.example.iconpacks.api.MainThreadExecutor;
import com.example.iconpacks.api.WallpaperDataSource;

@dc.e_2(
        c = "com.example.iconpacks.view.fragment.WallpapersFragment$loadWallpaper$1",
        f = "WallpapersFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadWallpaperCoroutine extends dc.i_2 implements
        jc.p {
    public final String title;
    public final WallpapersFragment host;

    @Override
    public final Object invokeSuspend(Object $result) {
        l5_2.j($result);
        CategoryDetail categoryDetail = new CategoryDetail(this.title, 1);
        WallpapersFragment host = this.host;
        MainThreadExecutor dataSource = host.dataSource;
        if (dataSource != null) {
            WallpaperViewModel viewModel = (WallpaperViewModel) host.viewModel.getValue();
            p1.c_2 wallpaperSource = new WallpaperDataSource(WallpaperApi.INSTANCE, categoryDetail);
            int numberItem = categoryDetail.getNumberItem();
            // getNumberItem() sizes the config and must be at least 1.
            if (numberItem < 1) {
                throw new IllegalArgumentException("Page size must be a positive number");
            }
            // For example, numberItem 20 gives 20, 20, true, 60.
            p1.i_2.b_2 config = new p1.i_2.b_2(numberItem, numberItem, true, numberItem * 3);
            p1.i_2<Object> pagedList;
            if (!wallpaperSource.isContiguous()) {
                // The same executor is passed in both executor slots.
                pagedList = new p1.p<>((p1.n_2) wallpaperSource, dataSource, dataSource, config, 0);
            } else {
                if (!wallpaperSource.isContiguous()) {
                    p1.n_2 positionalSource = (p1.n_2) wallpaperSource;
                    wallpaperSource = new p1.n_2.a_2<>(positionalSource);
                }
                pagedList = new p1.d_2<>(wallpaperSource, dataSource, dataSource, config, -1);
            }
            viewModel.pages.setValue(pagedList);
        }

        return xb.k_2.a;
    }

    @Override
    public final bc.d_2<xb.k_2> create(Object value,
                                       bc.d_2<?> $completion) {
        return (bc.d_2<xb.k_2>) (bc.d_2) (new LoadWallpaperCoroutine(this.title, this.host,
                (bc.d_2) $completion));
    }

    // Each invocation builds a fresh instance, so nothing carries over between launches.
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadWallpaperCoroutine)
                this.create(p1, (bc.d_2) p2)).invokeSuspend(xb.k_2.a);
    }

    public LoadWallpaperCoroutine(String title, WallpapersFragment host, bc.d_2<? super LoadWallpaperCoroutine> completion) {
        super(2, (bc.d_2) completion);
        this.title = title;
        this.host = host;
    }
}
