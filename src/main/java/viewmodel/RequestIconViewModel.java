package viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import app.wallpaper.AppInfo;

/** Holds the launchable apps that LoadAppsTask found. */
public final class RequestIconViewModel extends BaseViewModel {
    public final MutableLiveData<List<AppInfo>> apps = new MutableLiveData<>();
}
