/*
 * Base ViewHolder whose item view is a ViewGroup; the type parameter T only labels the item kind.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
