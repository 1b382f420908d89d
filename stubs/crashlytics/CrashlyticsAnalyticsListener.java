// Stand-in: Firebase Crashlytics' CrashlyticsAnalyticsListener (not served); only what src/ui calls.
package crashlytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class CrashlyticsAnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public AnalyticsEventLogger originEventLogger;
    public BreadcrumbAnalyticsEventReceiver breadcrumbReceiver;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
    }
}
