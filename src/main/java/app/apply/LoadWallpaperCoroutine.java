/*
 * Coroutine body that builds a paged wallpaper list for one category title and publishes it to the
 * view model's pages LiveData, which WallpapersFragment observes and passes to its adapter. It
 * runs once per launch, both for the first category load and for every tab selection, and it never
 * suspends.
 */
package app.apply;

import androidx.paging.PagedList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.network.WallpaperApi;
import app.viewmodel.WallpaperViewModel;
import app.wallpaper.CategoryDetail;

import com.example.iconpacks.api.MainThreadExecutor;
import com.example.iconpacks.api.WallpaperDataSource;

@DebugMetadata(
        c = "com.example.iconpacks.view.fragment.WallpapersFragment$loadWallpaper$1",
        f = "WallpapersFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadWallpaperCoroutine extends SuspendLambda implements
        Function2<Object, Object, Object> {
    public final String title;
    public final WallpapersFragment host;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure($result);
        CategoryDetail categoryDetail = new CategoryDetail(this.title, 1);
        MainThreadExecutor executor = this.host.executor;
        if (executor != null) {
            WallpaperViewModel viewModel = (WallpaperViewModel) this.host.viewModel.getValue();
            WallpaperDataSource wallpaperSource = new WallpaperDataSource(WallpaperApi.INSTANCE, categoryDetail);
            int numberItem = categoryDetail.getNumberItem();
            if (numberItem < 1) {
                throw new IllegalArgumentException("Page size must be a positive number");
            }
            // Every size is derived from numberItem. For example, a value of 20 gives pages of 20,
            // a prefetch distance of 20 and a first load of 60 items, with placeholders for
            // positions not yet loaded.
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(numberItem).setPrefetchDistance(numberItem).setEnablePlaceholders(true).setInitialLoadSizeHint(numberItem * 3).build();
            // The same executor both fetches pages and delivers change notifications.
            PagedList<Object> pagedList = new PagedList.Builder<>(wallpaperSource, config).setNotifyExecutor(executor).setFetchExecutor(executor).build();
            // setValue must run on the main thread; both launch sites use Dispatchers.Main.
            viewModel.pages.setValue(pagedList);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                       Continuation<?> $completion) {
        // Returns a fresh instance with the same title and host and the given completion; the
        // coroutine machinery runs that copy.
        return (Continuation) new LoadWallpaperCoroutine(this.title, this.host,
                (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadWallpaperCoroutine) (Continuation)
                this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadWallpaperCoroutine(String title, WallpapersFragment host, Continuation<? super LoadWallpaperCoroutine> completion) {
        super(2, (Continuation) completion);
        this.title = title;
        this.host = host;
    }
}
