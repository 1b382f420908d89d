// Stand-in for the ad wrapper library (com.priberio.mytools, not served): loads no ads.
package app.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerLoader {
    /** Reports, as a failed load does, that no banner ad came; onLoaded is never called. */
    public static void load(Context context, Function1<? super View, Unit> onLoaded, Function1<? super String, Unit> onError) {
        new Handler(Looper.getMainLooper()).post(() -> onError.invoke("No ad loaded"));
    }
}
