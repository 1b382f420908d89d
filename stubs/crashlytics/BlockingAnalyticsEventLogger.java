// Stand-in: Firebase Crashlytics' BlockingAnalyticsEventLogger (not served); only what src/ui calls.
package crashlytics;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public class BlockingAnalyticsEventLogger implements AnalyticsEventLogger {
    public BlockingAnalyticsEventLogger(CrashlyticsOriginAnalyticsEventLogger logger, TimeUnit unit) {
    }

    @Override
    public void logEvent(Bundle bundle) {
    }
}
