// Stand-in for the ad wrapper library (com.priberio.mytools, not served): loads no ads.
package com.priberio.mytools;

import android.app.Application;

import com.google.android.gms.ads.nativead.NativeAd;
import com.priberio.mytools.open.AppOpenManager;

import java.util.ArrayList;
import java.util.List;

public class AppAdmob extends Application {
    public static Object currentAd;
    public static final List<Object> loadedAds = new ArrayList<>();
    public static final List<NativeAd> nativeAds = new ArrayList<>();
    public static final Companion Companion = new Companion();
    private static AppAdmob instance;

    public AppOpenManager appOpenManager = new AppOpenManager();
    /** App versions the remote config blocks; none here. */
    public List<String> versions = new ArrayList<>();

    public AppAdmob() {
        instance = this;
    }

    public static AppAdmob instance() {
        return instance;
    }

    /** Would load the interstitial and native ads; the stand-in has none to load. */
    public void preload() {
    }

    public static final class Companion {
        public AppAdmob getInstance() {
            return instance;
        }
    }
}
