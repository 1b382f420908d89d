/*
 * Runs in the caller's coroutine context and switches to the main dispatcher only to publish the
 * list.
 */
package viewmodel

import android.app.Activity
import android.content.Intent
import app.wallpaper.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lists the device's launcher apps, sorted by name, into [viewModel].apps. */
class LoadAppsTask(private val activity: Activity?, private val viewModel: RequestIconViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without an activity it returns at once and apps keeps its old value.
        val pm = activity?.packageManager ?: return
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = pm.queryIntentActivities(intent, 0)
            .map { AppInfo(it.loadLabel(pm).toString(), it.activityInfo.packageName, it.loadIcon(pm)) }
            .distinctBy { it.packageName }
            .sortedBy { it.name.lowercase() }
        withContext(Dispatchers.Main) { viewModel.apps.value = apps }
    }
}
