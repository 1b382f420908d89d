/*
 * Builds the launcher list from three parallel resource arrays of names, icon resources and
 * package names, matched by position. Each name yields one Launcher holding its icon id, name and
 * package. The result is posted to the view model's packs LiveData with postValue, which can be
 * called from a background thread.
 */
package app.iconpacks.loader;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import com.onepack.appicon.iconpacks.R;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.wallpaper.Launcher;

@DebugMetadata(
   c = "com.example.iconpacks.viewmodel.activity.MainActivityViewModel$getListLauncher$1",
   f = "MainActivityViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LauncherListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final MainActivityViewModel viewModel;

   public LauncherListFetch(MainActivityViewModel viewModel, Context context, Continuation<? super LauncherListFetch> continuation) {
      super(2, (Continuation) continuation);

      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
      return (Continuation) new LauncherListFetch(viewModel, context, (Continuation)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LauncherListFetch)(Object)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutableLiveData<ArrayList<Launcher>> packs = viewModel.packs;
      ArrayList list = new ArrayList();
      String[] launcherNames = context.getResources().getStringArray(R.array.launcher_names);
      TypedArray icons = context.getResources().obtainTypedArray(R.array.launcher_icons);
      String[] launcherPackages = context.getResources().getStringArray(R.array.launcher_packages_1);
      // Shared position into the icon and package arrays. It advances once per name, so the names
      // array sets the count, and the package array must have at least as many entries or indexing
      // throws.
      int index = 0;

      for(String it : launcherNames) {
         // Falls back to the default app drawable when this position holds no resource, e.g. when
         // the icon array is shorter than the names array.
         int iconRes = icons.getResourceId(index, R.drawable.ic_app_default);
         String launcherPkg = launcherPackages[index];
         Launcher item = new Launcher(iconRes, it, launcherPkg);
         list.add(item);
         index++;
      }

      // Recycled only after the loop, because a TypedArray cannot be read once it has been
      // recycled.
      icons.recycle();
      ArrayList<Launcher> launchers = new ArrayList<>();
      // Only the list filled by CollectionsKt.toCollection is posted, not the raw list built above.
      CollectionsKt.toCollection(list, launchers);
      packs.postValue(launchers);
      return Unit.INSTANCE;
   }
}
