// Stand-in for the ad wrapper library (com.priberio.mytools, not served): loads no ads.
package config;

public class AdsConfig {
}
