package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.example.iconpacks.api.RetrofitClient;
import com.example.iconpacks.api.WallpaperApi;
import com.example.iconpacks.api.WallpaperRepo;

import java.util.ArrayList;

import app.wallpaper.WallpaperCategory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wallpapers tab: the categories (one tab each) from the API, and the paged list of the selected
 * category, which WallpapersFragment puts into pages.
 */
public final class WallpaperViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<WallpaperCategory>> categories = new MutableLiveData<>();
    public final MutableLiveData<PagedList<Object>> pages = new MutableLiveData<>();

    public WallpaperViewModel() {
        WallpaperApi api = RetrofitClient.INSTANCE.getClientWallpaper().create(WallpaperApi.class);
        // appId 1, as CategoryDetail sends it. A failed call leaves categories unset.
        api.getCategory(1).enqueue(new Callback<WallpaperRepo<WallpaperCategory>>() {
            @Override
            public void onResponse(Call<WallpaperRepo<WallpaperCategory>> call, Response<WallpaperRepo<WallpaperCategory>> response) {
                WallpaperRepo<WallpaperCategory> repo = response.body();
                if (response.isSuccessful() && repo != null) {
                    categories.postValue(repo.getData());
                }
            }

            @Override
            public void onFailure(Call<WallpaperRepo<WallpaperCategory>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
