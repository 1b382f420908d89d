// Stand-in: scrambled internal of Google Play services basement (not served under this name); only what src/gms calls.
package gms.common;

public interface h_2 {
    abstract class a_2 {
    }
}
