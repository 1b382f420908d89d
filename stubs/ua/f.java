// Stand-in: scrambled internal of Firebase Remote Config / A/B Testing (not served); only what src/ui calls.
package ua;

import org.json.JSONArray;

public class f {
    public JSONArray d;
}
