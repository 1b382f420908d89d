// Stand-in: Google Play services basement's client supervisor handler callback (package-private there); only what src/gms calls.
package gms.common;

import android.os.Handler;
import android.os.Message;

public final class SupervisorHandlerCallback implements Handler.Callback {
    public SupervisorHandlerCallback(GmsClientSupervisorImpl supervisor) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
