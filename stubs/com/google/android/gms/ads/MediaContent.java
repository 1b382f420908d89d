// Stand-in for play-services-ads (its nativead package is not served): only the members NativeAdBinder uses.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();

    VideoController getVideoController();
}
