package app.view;

import android.content.res.Resources;
import android.graphics.Outline;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(action::invoke);
    }

    /** Click listener that ignores a click on the view coming within 500 ms of its last handled one. */
    public static void setSafeClickListener(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = -500;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime < 500) {
                    return;
                }
                lastClickTime = now;
                action.invoke(v);
            }
        });
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the control at full strength; it takes taps either way. */
    public static void enable(View view) {
        view.setAlpha(1f);
    }

    /** Dims the control; it still takes taps. */
    public static void disable(View view) {
        view.setAlpha(0.5f);
    }

    public static void makeClickable(View view) {
        view.setClickable(true);
        view.setFocusable(true);
    }

    public static void setPadding(View view, int dp) {
        int px = dpToPx(dp);
        view.setPadding(px, px, px, px);
    }

    /** Clips the view to a rectangle with corners rounded by dp. */
    public static void setCornerRadius(View view, int dp) {
        final float radius = dpToPx(dp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    public static void setOutlineClip(ImageView view) {
        view.setOutlineProvider(new RoundOutlineProvider());
        view.setClipToOutline(true);
    }

    /** Puts the theme's ripple over the view. */
    public static void applyRipple(View view) {
        TypedValue value = new TypedValue();
        if (view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.setForeground(view.getContext().getDrawable(value.resourceId));
        }
        view.setClickable(true);
    }
}
