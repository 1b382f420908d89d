// Stand-in: scrambled internal of datatransport's event store (its Function is package-private there); only what src/ui calls.
package h5;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class u_2 {
    public static final Encoding A = Encoding.of("proto");

    public void a(long count, LogEventDropped.Reason reason, String logSource) {
    }

    public interface a_2 {
        Object apply(Object input);
    }
}
