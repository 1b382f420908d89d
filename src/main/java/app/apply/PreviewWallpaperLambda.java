package app.apply;

import com.example.iconpacks.view.activity.PreviewWallpaperActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function of one argument, a wallpaper string. super(1) declares that arity.
 */
public final class PreviewWallpaperLambda extends Lambda implements Function1 {
    public final HomeFragment owner;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a String, or this cast throws ClassCastException.
        String wallpaper = (String) value;

        int initialValue = PreviewWallpaperActivity.INITIAL_VALUE;

        PreviewWallpaperActivity.PreviewLauncher.launch(owner.getActivity(), wallpaper);
        // Unit is the required result of a Unit-returning Kotlin lambda.
        Unit result = Unit.INSTANCE;

        return result;
    }

    public PreviewWallpaperLambda(HomeFragment hostFragment) {
        super(1);
        this.owner = hostFragment;
    }
}
