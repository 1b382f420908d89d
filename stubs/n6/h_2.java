// Stand-in: scrambled internal of Google Play services basement (not served under this name); only what src/n6 calls.
package n6;

public interface h_2 {
    abstract class a_2 {
    }
}
