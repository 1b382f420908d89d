/*
 * Sorts launchers by whether their package is installed and publishes the two lists through
 * LiveData for observers.
 */
package app.list;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.wallpaper.Launcher;

/** Splits the supported launchers into installed (top list) and not installed (bottom list). */
public final class ListViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<Launcher>> topItems = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Launcher>> bottomItems = new MutableLiveData<>();

    /**
     * Uses setValue, so it must run on the main thread. Each launcher goes into one list in input
     * order. An empty input publishes two empty lists.
     */
    public final void applyPacks(Context context, ArrayList<Launcher> launchers) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<Launcher> installed = new ArrayList<>();
        ArrayList<Launcher> missing = new ArrayList<>();
        for (Launcher launcher : launchers) {
            try {
                // Only the NameNotFoundException marks a launcher as not installed. The returned
                // package info is not used.
                packageManager.getPackageInfo(launcher.getPackageName(), 0);
                installed.add(launcher);
            } catch (PackageManager.NameNotFoundException e) {
                missing.add(launcher);
            }
        }
        topItems.setValue(installed);
        bottomItems.setValue(missing);
    }
}
