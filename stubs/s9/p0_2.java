// Stand-in: scrambled internal of Firebase Crashlytics (not served); only what src/ui calls.
package s9;

public class p0_2 {
}
