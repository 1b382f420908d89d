/*
 * Gives a view an oval outline that fills its bounds, so a square view is clipped to a circle when
 * outline clipping is on.
 */
package app.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Oval outline, for round icons. */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
