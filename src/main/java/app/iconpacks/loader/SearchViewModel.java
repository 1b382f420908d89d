/*
 * Holds the flat icon list for search as LiveData, null until a fetch posts a value.
 */
package app.iconpacks.loader;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import model.IconItem;

public final class SearchViewModel extends BaseViewModel {
   public final MutableLiveData<List<IconItem>> icons = new MutableLiveData<>(null);
}
