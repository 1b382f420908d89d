/*
 * Declares a static int constant w, set to zero in a static initializer.
 */
package gms.common;

public final class a_2 extends h_2.a_2 {
    public static final int w;

    static {
        w = 0;
    }
}
