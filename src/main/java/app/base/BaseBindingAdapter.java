/*
 * Generic RecyclerView adapter over a list of items. Subclasses create a ViewBinding per view type
 * and fill it for a position. onCreateViewHolder wraps each new binding in a BindingViewHolder,
 * and onBindViewHolder hands that stored binding back to bindItem.
 */
package app.base;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference, so later changes the caller makes to it show through
     * here. getItemCount reads this list, so call a notify method after changing it.
     */
    public final ArrayList<T> items;

    public BaseBindingAdapter() {
        this(new ArrayList<>());
    }

    public BaseBindingAdapter(ArrayList<T> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        // The parent is cast to RecyclerView, so this adapter expects to be attached directly to a
        // RecyclerView.
        VB binding = createBinding(inflater, (RecyclerView) parent, viewType);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // bindItem receives the holder's own adapter position, not the position argument passed to
        // this method.
        int adapterPosition = viewHolder.getAdapterPosition();
        bindItem(viewHolder.binding, adapterPosition);
    }

    public abstract VB createBinding(LayoutInflater inflater, RecyclerView parent, int viewType);

    public abstract void bindItem(VB binding, int position);

    public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingViewHolder(VB binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

}
