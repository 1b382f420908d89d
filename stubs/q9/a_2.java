// Stand-in: scrambled internal of Firebase Crashlytics (not served); only what src/ui calls.
package q9;

import android.os.Bundle;

public interface a_2 {
    void g(Bundle bundle);
}
