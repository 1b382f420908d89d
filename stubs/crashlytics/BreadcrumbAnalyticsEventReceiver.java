// Stand-in: Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver (not served); only what src/ui calls.
package crashlytics;

public class BreadcrumbAnalyticsEventReceiver {
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    }
}
