// Stand-in: scrambled internal of Firebase Crashlytics (not served); only what src/ui calls.
package o9;

import android.os.Bundle;

import com.google.android.gms.internal.ads.y8_2;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public class b_2 implements AnalyticsConnector.AnalyticsConnectorListener {
    public q9.a_2 a;
    public y8_2 b;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
    }
}
