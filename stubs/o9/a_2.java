// Stand-in: scrambled internal of Firebase Crashlytics (not served); only what src/ui calls.
package o9;

import com.google.android.gms.internal.ads.y8_2;

import java.util.ArrayList;

public class a_2 {
    public volatile q9.a_2 a;
    public volatile y8_2 b;
    public final ArrayList<r9.a_2> c = new ArrayList<>();
}
