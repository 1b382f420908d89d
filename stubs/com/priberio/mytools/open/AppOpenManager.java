// Stand-in for the ad wrapper library (com.priberio.mytools, not served): loads no ads.
package com.priberio.mytools.open;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager {
    /** Simple names of the activities that show no app-open ad. */
    public List<String> excludedActivities = new ArrayList<>();
}
