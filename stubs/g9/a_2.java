// Stand-in: scrambled internal of Firebase Remote Config / A/B Testing (not served); only what src/ui calls.
package g9;

public class a_2 extends Exception {
}
