package com.google.android.gms.internal.ads;

/**
 * kind = 0 returns the AD_LOADER constant. Any other value returns u40.a after Preconditions.checkNotNull.
 */
public final class oo0 implements df2 {
    public final int kind;

    @Override
    public final Object b() {
        switch(this.kind) {
            case 0: {
                return ph.AD_LOADER;
            }
            default: {
                t40 backStackTrace = u40.a;
                Preconditions.checkNotNull(backStackTrace);
                return backStackTrace;
            }
        }
    }

    public oo0(int kind) {
        this.kind = kind;
    }
}
