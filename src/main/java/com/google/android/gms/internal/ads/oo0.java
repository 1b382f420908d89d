package com.google.android.gms.internal.ads;

/**
 * a = 0 returns the AD_LOADER constant. Any other value returns u40.a after ta0.j.
 */
public final class oo0 implements df2 {
    public final int a;

    @Override
    public final Object b() {
        switch(this.a) {
            case 0: {
                ph loader = ph.AD_LOADER;
                return loader;
            }
            default: {
                t40 backStackTrace = u40.a;
                ta0.j(backStackTrace);
                return backStackTrace;
            }
        }
    }

    public oo0(int type) {
        this.a = type;
    }
}
