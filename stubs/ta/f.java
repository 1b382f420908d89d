// Stand-in: scrambled internal of Firebase Remote Config / A/B Testing (not served); only what src/ui calls.
package ta;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class f {
    public ua.e_2 d;
    public g9.c_2 b;

    public static List<Object> e(JSONArray array) throws JSONException {
        return new ArrayList<>();
    }
}
