package app.banner;

import android.view.View;

import ads.BannerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hides the screen's banner slot when no banner ad could be loaded. */
public final class BannerErrorCallback implements Function1<String, Unit> {
    private final BannerBinding banner;

    public BannerErrorCallback(BannerBinding banner) {
        this.banner = banner;
    }

    @Override
    public Unit invoke(String error) {
        banner.root.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
