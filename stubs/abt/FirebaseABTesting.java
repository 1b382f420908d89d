// Stand-in: Firebase A/B Testing's FirebaseABTesting (not served); only what src/ui calls.
package abt;

import java.util.List;

public class FirebaseABTesting {
    public void replaceAllExperiments(List<?> experiments) throws AbtException {
    }
}
