// Stand-in: Firebase A/B Testing's AbtException (not served); only what src/ui calls.
package abt;

public class AbtException extends Exception {
}
