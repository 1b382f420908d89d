// Stand-in for the ad wrapper library (com.priberio.mytools, not served): loads no ads.
package app.action

import android.app.Activity

object ActionRunner {
    /** Would show an interstitial first; runs the action at once. */
    fun run(activity: Activity, action: () -> Unit) {
        action()
    }
}
