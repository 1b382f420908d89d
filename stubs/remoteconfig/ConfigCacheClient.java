// Stand-in: Firebase Remote Config's ConfigCacheClient (not served); only what src/ui calls.
package remoteconfig;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
    public Storage storage;

    public interface Storage {
        void clear();
    }
}
