// Stand-in: scrambled internal of Firebase Remote Config / A/B Testing (not served); only what src/ui calls.
package g9;

import java.util.List;

public class c_2 {
    public void c(List<?> experiments) throws a_2 {
    }
}
