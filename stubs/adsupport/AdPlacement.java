// Stand-in: scrambled internal of the ad SDK (play-services-ads, not served); only what the copies in src call.
package adsupport;

public class AdPlacement {
}
