package app.iconpacks.loader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.example.iconpacks.api.ApiHelperImpl
import com.example.iconpacks.database.IconData
import entity.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.wallpaper.Launcher
import app.wallpaper.Pack
import model.StateLiveData
import app.wallpaper.WallpaperDetailModel
import ui.onEmit
import ui.onError
import ui.onLoading

class MainActivityViewModel : BaseViewModel() {
    private val api = ApiHelperImpl()
    val wallpapers = StateLiveData<List<Wallpaper>>()
    val iconPacks = StateLiveData<List<Pack>>()
    val favorites = StateLiveData<List<IconData>>()

    val categories = StateLiveData<List<WallpaperDetailModel>>()


    val packs = MutableLiveData<ArrayList<Launcher>?>(null)


    init {

        // Runs on Main for the LiveData updates, while flowOn moves the upstream API work to IO.
        // Only categories is loaded at construction.
        viewModelScope.launch(Dispatchers.Main) {
            api.getWallpaperHomePage()
                .flowOn(Dispatchers.IO)
                .onError(categories)
                .onLoading(categories)
                .onEmit(categories)
        }

    }
}
