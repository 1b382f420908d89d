// Stand-in: Firebase Crashlytics' SessionReportingCoordinator (not served); only what src/ui calls.
package crashlytics;

public class SessionReportingCoordinator {
}
