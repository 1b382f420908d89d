// Stand-in: firebase-messaging's GmsRpc (package-private there); only what src/ui calls.
package messaging;

public class GmsRpc {
}
