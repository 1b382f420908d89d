// Stand-in: Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (not served), one class for several, a kind choosing among them; only what src/ui calls.
package crashlytics;

public class CrashlyticsOriginAnalyticsEventLogger {
    public CrashlyticsOriginAnalyticsEventLogger(int kind, Object target) {
    }
}
