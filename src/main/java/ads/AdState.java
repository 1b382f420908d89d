package ads;

/** Ad frequency counters, reset by FlashActivity at each launch. */
public final class AdState {
    public static int position = -1;
    public static int count;
}
