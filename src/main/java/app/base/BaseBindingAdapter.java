package app.base;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import d2.a_2;
import kc.j_2;

/**
 * Row items live in items, and the row count is always items.size(). Subclasses create one binding
 * per view holder and bind each row into it.
 */
public abstract class BaseBindingAdapter<VB extends a_2, T> extends RecyclerView.e_2<RecyclerView.c0_2> {

    public final ArrayList<T> items;

    public BaseBindingAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to data change the row
     * count.
     */
    public BaseBindingAdapter(ArrayList<T> data) {
        j_2.f(data, "data");
        this.items = data;
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public final RecyclerView.c0_2 i(RecyclerView parent, int viewType) {
        j_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        j_2.e(inflater, "from(parent.context)");
        VB binding = createBinding(inflater, parent, viewType);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void h(RecyclerView.c0_2 holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // Binds with the position read back from the holder, not with the position argument.
        int adapterPosition = viewHolder.i();
        bindItem(viewHolder.binding, adapterPosition);
    }

    public abstract VB createBinding(LayoutInflater inflater, RecyclerView parent, int viewType);

    public abstract void bindItem(VB binding, int position);

    public final class BindingViewHolder extends RecyclerView.c0_2 {
        public final VB binding;

        public BindingViewHolder(VB binding) {
            super(binding.getRoot());
            j_2.f(binding, "binding");
            this.binding = binding;
        }
    }

}
