package ui.listener;

import android.view.View;


import com.example.iconpacks.view.activity.PreviewWallpaperActivity;

public final class BackButtonClickListener implements View.OnClickListener {

    public final PreviewWallpaperActivity activity;

    public BackButtonClickListener(PreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The back press goes through ComponentActivity's dispatcher, as a system back would.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
