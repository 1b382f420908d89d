// Stand-in: Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (not served), which R8 merged with other classes into one class in the ad SDK package, a kind choosing among them; only what src/ui calls.
package crashlytics;

public class CrashlyticsOriginAnalyticsEventLogger {
    public CrashlyticsOriginAnalyticsEventLogger(int kind, Object target) {
    }
}
