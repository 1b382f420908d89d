/*
 * Closes the search activity when the bound view is clicked, by finishing it rather than going
 * through the back dispatcher.
 */
package ui.listener;

import android.view.View;

import com.example.iconpacks.view.activity.SearchActivity;

public final class SearchCloseClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchCloseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
