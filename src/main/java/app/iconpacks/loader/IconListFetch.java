/*
 * Loads all icon groups from the context, turns each group into a Pack of its title and icons, and
 * also flattens every group's icons into one list. Both lists are posted to the view model only
 * after the loop finishes: packs to iconPacks and the flat list to wallpapers. Observers therefore
 * never see partial results.
 */
package app.iconpacks.loader;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.wallpaper.Pack;
import iconsource.IconGroupLoader;
import icons.IconGroup;

@DebugMetadata(
   c = "com.example.iconpacks.viewmodel.activity.MainActivityViewModel$getListAllIcon$1",
   f = "MainActivityViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class IconListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final MainActivityViewModel viewModel;

   public IconListFetch(MainActivityViewModel viewModel, Context context, Continuation<? super IconListFetch> continuation) {
      super(2, (Continuation) continuation);

      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
      return (Continuation) new IconListFetch(viewModel, context, (Continuation)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((IconListFetch)(Object)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // Group order from the loader is kept in both outputs, e.g. group A with 3 icons and group B
      // with 2 give two packs and a five-item flat list, A's icons first.
      ArrayList iconsGroup = IconGroupLoader.load(this.context);
      ArrayList list = new ArrayList();
      ArrayList listWallpapers = new ArrayList();
      Iterator iterator = iconsGroup.iterator();

      while(iterator.hasNext()) {
         IconGroup it = (IconGroup)iterator.next();
         String title = it.title;
         List icons = it.icons;
         Pack pack = new Pack(title, icons);
         list.add(pack);
         listWallpapers.addAll(icons);
      }

      // An empty loader result still posts two empty lists rather than skipping the update.
      this.viewModel.iconPacks.postSuccess(list);
      this.viewModel.wallpapers.postSuccess(listWallpapers);
      return Unit.INSTANCE;
   }
}
