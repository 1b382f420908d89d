/*
 * Reads every stored icon record from the database in a coroutine body and posts the list to the
 * view model's favorites LiveData as a success. The view model is captured at construction, and
 * create copies it into a new instance, so invoke always runs a fresh object bound to the caller's
 * continuation.
 */
package app.iconpacks.loader;

import com.example.iconpacks.database.IconData;
import com.example.iconpacks.view.AppIconPack;
import kotlin.ResultKt;

import livedata.ResultLiveData;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@DebugMetadata(
   c = "com.example.iconpacks.viewmodel.activity.MainActivityViewModel$getListAllFavorite$1",
   f = "MainActivityViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FavoriteListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds the favorites LiveData that receives the result; a run touches no other state besides
   // the DAO.
   public final MainActivityViewModel viewModel;

   public FavoriteListFetch(MainActivityViewModel viewModel, Continuation<? super FavoriteListFetch> continuation) {
      super(2, (Continuation) continuation);

      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
      return (Continuation) new FavoriteListFetch(viewModel, (Continuation)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FavoriteListFetch)(Object)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the coroutine was resumed with a failure, before any database read happens.
      ResultKt.throwOnFailure($result);
      ResultLiveData<List<IconData>> favorites = viewModel.favorites;
      List<IconData> all = AppIconPack.IconDaoHolder.getIconDataDao().getAll();
      favorites.postSuccess(all);
      return Unit.INSTANCE;
   }
}
