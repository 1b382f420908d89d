/*
 * Value holder extending ml that carries an ad placement with two strings, label and token, all
 * set once in the constructor and final afterwards.
 */
package com.google.android.gms.internal.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ll extends ml {
    public final adsupport.AdPlacement placement;
    public final String label;
    public final String token;

    public ll(adsupport.AdPlacement placement, String label, String token) {

        this.placement = placement;
        this.label = label;
        this.token = token;
    }
}
