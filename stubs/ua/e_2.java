// Stand-in: scrambled internal of Firebase Remote Config / A/B Testing (not served); only what src/ui calls.
package ua;

import com.google.android.gms.tasks.Task;

public class e_2 {
    public Task<f> c;
    public Storage b;

    public interface Storage {
        void a();
    }
}
