/*
 * One-argument Kotlin function that takes a wallpaper string and opens it through
 * PreviewWallpaperActivity.PreviewLauncher with the owning HomeFragment's activity. It returns
 * Unit.
 */
package app.apply;

import com.example.iconpacks.view.activity.PreviewWallpaperActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewWallpaperLambda extends Lambda implements Function1 {
    public final HomeFragment owner;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a String, or this cast throws ClassCastException.
        String wallpaper = (String) value;

        PreviewWallpaperActivity.PreviewLauncher.launch(owner.getActivity(), wallpaper);
        return Unit.INSTANCE;
    }

    public PreviewWallpaperLambda(HomeFragment hostFragment) {
        super(1);
        this.owner = hostFragment;
    }
}
