package ui.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.example.iconpacks.view.activity.PreviewWallpaperActivity;

public final class BackButtonClickListener implements View.OnClickListener {

    public final PreviewWallpaperActivity activity;

    public BackButtonClickListener(PreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        // Read through ComponentActivity, so C is that class's field.
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
