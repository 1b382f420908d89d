// Stand-in: Firebase Crashlytics' CrashlyticsReportWithSessionId (not served); only what src/ui calls.
package crashlytics;

import java.io.File;

public abstract class CrashlyticsReportWithSessionId {
    public abstract String getSessionId();

    public abstract File getReportFile();
}
