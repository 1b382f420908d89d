/*
 * Builds the main view model against a WallpaperServer and records the Resources its categories
 * LiveData receives: LOADING, then SUCCESS with data, or ERROR whose message starts with the HTTP
 * status.
 */
package foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.iconpacks.loader.MainActivityViewModel;
import app.wallpaper.Resource;
import server.WallpaperServer;

/** The states the Flow helpers (onError, onLoading, onEmit) post into the main view model's ResultLiveData. */
@RunWith(RobolectricTestRunner.class)
public class ResultLiveDataTest {
    private WallpaperServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; the property points the app at it before the
        // view model is built.
        server = WallpaperServer.start(0);
        System.setProperty("wallpaper.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a stale URL from reaching later tests.
        System.clearProperty("wallpaper.api.url");
    }

    /** Builds the view model as the app does and collects the states its categories take, until two arrive. */
    private List<Resource<?>> categoryStates() throws InterruptedException {
        MainActivityViewModel model = new MainActivityViewModel();
        List<Resource<?>> states = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every state, duplicates included.
        model.categories.observeForever(states::add);
        // Posted values reach observers only when the main looper runs, so it is idled every
        // round, with a 20 ms sleep to let background work progress; 1500 rounds allow about 30
        // seconds.
        for (int i = 0; i < 1500 && states.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle delivers any value posted after the loop's last check.
        shadowOf(Looper.getMainLooper()).idle();
        return states;
    }

    @Test
    public void successfulLoadPostsLoadingThenData() throws Exception {
        List<Resource<?>> states = categoryStates();
        assertEquals(2, states.size());
        assertEquals(Resource.Status.LOADING, states.get(0).getStatus());
        assertEquals(Resource.Status.SUCCESS, states.get(1).getStatus());
        assertFalse(((List<?>) states.get(1).getData()).isEmpty());
        assertNull(states.get(1).getMessage());
    }

    @Test
    public void failingLoadPostsTheErrorMessage() throws Exception {
        server.failing = true;
        List<Resource<?>> states = categoryStates();
        assertEquals(2, states.size());
        assertEquals(Resource.Status.LOADING, states.get(0).getStatus());
        assertEquals(Resource.Status.ERROR, states.get(1).getStatus());
        assertNull(states.get(1).getData());
        // Passing the message as the assertion text shows the actual message on failure.
        assertTrue(states.get(1).getMessage(), states.get(1).getMessage().startsWith("HTTP 500"));
    }
}
