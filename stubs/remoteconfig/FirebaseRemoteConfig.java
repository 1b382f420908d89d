// Stand-in: Firebase Remote Config's FirebaseRemoteConfig (not served); only what src/ui calls.
package remoteconfig;

import abt.FirebaseABTesting;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class FirebaseRemoteConfig {
    public ConfigCacheClient fetchedConfigsCache;
    public FirebaseABTesting abTesting;

    public static List<Object> toExperimentInfoMaps(JSONArray array) throws JSONException {
        return new ArrayList<>();
    }
}
