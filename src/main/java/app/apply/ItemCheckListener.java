/*
 * Keeps the adapter's selected list in step with one row's checkbox. After each click it reports
 * the new selection size through the adapter's onSelectionChanged callback.
 */
package app.apply;

import android.view.View;

import java.util.Iterator;

import app.databinding.RequestIconItemBinding;
import app.wallpaper.AppInfo;

/** Row checkbox: checked adds the app, unchecked drops every entry with its package; then reports the count. */
public final class ItemCheckListener implements View.OnClickListener {
    private final RequestIconItemBinding binding;
    private final RequestIconFragment.RequestIconAdapter adapter;
    private final AppInfo item;

    public ItemCheckListener(RequestIconItemBinding binding, RequestIconFragment.RequestIconAdapter adapter, AppInfo item) {
        this.binding = binding;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A CompoundButton toggles before its click listener runs, so isChecked is already the new
        // state.
        if (binding.checkbox.isChecked()) {
            // Adding does not check for duplicates. Removal therefore deletes every entry whose
            // package name matches, not just one.
            adapter.selected.add(item);
        } else {
            Iterator iterator = adapter.selected.iterator();
            while (iterator.hasNext()) {
                if (((AppInfo) iterator.next()).getPackageName().equals(item.getPackageName())) {
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop.
                    iterator.remove();
                }
            }
        }
        adapter.onSelectionChanged.invoke(adapter.selected.size());
    }
}
