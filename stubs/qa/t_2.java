// Stand-in: scrambled internal of firebase-messaging (package-private there); only what src/ui calls.
package qa;

public class t_2 {
}
