/*
 * Every 100 ms while resumed it reports the total resumed time so far; resumedAt is -1 while
 * paused, and counted holds the sum of finished resumed stretches.
 */
package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Ticks on the main looper and counts only the time between resume() and pause()/cancel(). */
public final class SplashTimer implements Runnable {
    public interface TickListener {
        void onTick(long elapsed);
    }

    private static final long TICK_MS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TickListener listener;
    private long counted;
    private long resumedAt = -1;

    public SplashTimer(TickListener listener) {
        this.listener = listener;
    }

    public void resume() {
        // A second resume while running is ignored, so ticks are never posted twice.
        if (resumedAt < 0) {
            resumedAt = SystemClock.uptimeMillis();
            handler.postDelayed(this, TICK_MS);
        }
    }

    public void pause() {
        if (resumedAt >= 0) {
            counted += SystemClock.uptimeMillis() - resumedAt;
            resumedAt = -1;
        }
        handler.removeCallbacks(this);
    }

    public void cancel() {
        // cancel keeps counted, so a later resume continues from it.
        pause();
    }

    @Override
    public void run() {
        if (resumedAt < 0) {
            return;
        }
        handler.postDelayed(this, TICK_MS);
        // Example: 2000 ms resumed, a pause, then 900 ms resumed again reports about 2900.
        listener.onTick(counted + SystemClock.uptimeMillis() - resumedAt);
    }
}
