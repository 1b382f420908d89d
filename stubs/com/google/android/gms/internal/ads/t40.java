// Stand-in: scrambled internal of the ad SDK (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public class t40 {
}
