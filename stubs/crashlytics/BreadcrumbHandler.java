// Stand-in: Firebase Crashlytics' BreadcrumbHandler (not served); only what src/ui calls.
package crashlytics;

public interface BreadcrumbHandler {
}
