/*
 * Gives every RecyclerView item the same four pixel insets, fixed at construction.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Adds the given spacing (px) on each side of every item. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same values are set on each call, whatever the position or state. In a vertical list
        // two neighbours are spaced bottom plus top, so 8 and 8 give 16.
        outRect.set(left, top, right, bottom);
    }
}
