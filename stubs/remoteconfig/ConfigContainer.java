// Stand-in: Firebase Remote Config's ConfigContainer (not served); only what src/ui calls.
package remoteconfig;

import org.json.JSONArray;

public class ConfigContainer {
    public JSONArray abtExperiments;
}
