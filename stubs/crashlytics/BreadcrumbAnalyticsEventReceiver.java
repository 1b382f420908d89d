// Stand-in: Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver (not served), which R8 moved into the ad SDK package; only what src/ui calls.
package crashlytics;

public class BreadcrumbAnalyticsEventReceiver {
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    }
}
