/*
 * Holds result holders for the main screen and, once created, loads the wallpaper home page into
 * categories. The API flow runs on the IO dispatcher. The onError, onLoading and onEmit helpers
 * push its states into categories from a coroutine started on Main. No other holder is filled
 * here.
 */
package app.iconpacks.loader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.example.iconpacks.api.ApiHelperImpl
import com.example.iconpacks.database.IconData
import model.IconItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.wallpaper.Launcher
import app.wallpaper.Pack
import livedata.ResultLiveData
import app.wallpaper.WallpaperDetailModel
import ui.onEmit
import ui.onError
import ui.onLoading

class MainActivityViewModel : BaseViewModel() {
    private val api = ApiHelperImpl()
    @JvmField val wallpapers = ResultLiveData<List<IconItem>>()
    @JvmField val iconPacks = ResultLiveData<List<Pack>>()
    @JvmField val favorites = ResultLiveData<List<IconData>>()

    @JvmField val categories = ResultLiveData<List<WallpaperDetailModel>>()


    /**
     * Starts as null and stays null until other code sets it.
     */
    @JvmField
    val packs = MutableLiveData<ArrayList<Launcher>?>(null)


    init {

        // Runs in viewModelScope, so loading is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            api.getWallpaperHomePage()
                .flowOn(Dispatchers.IO)
                .onError(categories)
                .onLoading(categories)
                .onEmit(categories)
        }

    }
}
