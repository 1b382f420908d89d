// Stand-in: Firebase Crashlytics' AnalyticsEventLogger (not served); only what src/ui calls.
package crashlytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle bundle);
}
