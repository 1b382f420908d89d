package com.google.android.gms.internal.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters are declared non-null by default. Nothing here checks it.
 */
@ParametersAreNonnullByDefault
public final class ll extends ml {
    public final adsupport.AdPlacement v;
    public final String w;
    public final String x;

    public ll(adsupport.AdPlacement placement, String label, String token) {

        this.v = placement;
        this.w = label;
        this.x = token;
    }
}
