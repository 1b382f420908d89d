// Stand-in: Firebase Crashlytics' AnalyticsDeferredProxy (not served); only what src/ui calls.
package crashlytics;

import java.util.ArrayList;

public class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger analyticsEventLogger;
    public volatile BreadcrumbAnalyticsEventReceiver breadcrumbReceiver;
    public final ArrayList<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
}
