// Stand-in for the ad wrapper library (com.priberio.mytools, not served): loads no ads.
package com.priberio.model;

import androidx.annotation.Keep;

@Keep
public final class Config {
}
