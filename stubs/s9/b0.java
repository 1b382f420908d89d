// Stand-in: scrambled internal of Firebase Crashlytics (not served); only what src/ui calls.
package s9;

import java.io.File;

public abstract class b0 {
    public abstract String c();

    public abstract File b();
}
