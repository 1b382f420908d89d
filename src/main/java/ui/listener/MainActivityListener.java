package ui.listener;

import com.example.iconpacks.view.activity.MainActivity;

import events.EventSource;

/**
 * Only keeps the activity it was created for; no methods are overridden here.
 */
public final class MainActivityListener implements EventSource.Listener {

    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
