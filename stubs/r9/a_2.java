// Stand-in: scrambled internal of Firebase Crashlytics (not served); only what src/ui calls.
package r9;

public interface a_2 {
}
