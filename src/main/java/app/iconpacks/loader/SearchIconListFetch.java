/*
 * Loads all icon groups from the context and concatenates their icons, in group order, into one
 * list that it posts to the search view model's icons LiveData. Group titles are dropped, so the
 * search screen sees a single flat list. Create copies the captured context and view model into a
 * fresh instance for each run.
 */
package app.iconpacks.loader;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import iconsource.IconGroupLoader;
import icons.IconGroup;

@DebugMetadata(
   c = "com.example.iconpacks.viewmodel.activity.SearchActivityViewModel$getListAllIcon$1",
   f = "SearchActivityViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SearchIconListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final SearchViewModel viewModel;

   public SearchIconListFetch(Context context, SearchViewModel viewModel, Continuation<? super SearchIconListFetch> continuation) {
      super(2, (Continuation) continuation);

      this.context = context;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
      return (Continuation) new SearchIconListFetch(context, viewModel, (Continuation)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SearchIconListFetch)(Object)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stops with the resume failure before the loader runs.
      ResultKt.throwOnFailure($result);
      ArrayList groups = IconGroupLoader.load(context);
      ArrayList list = new ArrayList();
      Iterator iterator = groups.iterator();

      while(iterator.hasNext()) {
         IconGroup group = (IconGroup)iterator.next();
         list.addAll(group.icons);
      }

      // postValue hands the list to the main thread, so this step can run off it; with no groups
      // an empty list is posted, replacing the initial null.
      viewModel.icons.postValue(list);
      return Unit.INSTANCE;
   }
}
