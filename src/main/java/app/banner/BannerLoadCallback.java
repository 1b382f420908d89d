package app.banner;

import android.view.View;
import android.widget.FrameLayout;

import ads.BannerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Puts a loaded banner ad into the screen's banner slot and shows it. */
public final class BannerLoadCallback implements Function1<View, Unit> {
    private final BannerBinding banner;

    public BannerLoadCallback(BannerBinding banner) {
        this.banner = banner;
    }

    @Override
    public Unit invoke(View adView) {
        FrameLayout root = banner.root;
        root.removeAllViews();
        root.addView(adView);
        root.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
