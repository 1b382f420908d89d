/*
 * Row click listener for LauncherAdapter. It forwards the launcher captured at bind time to the
 * adapter's LauncherListener, if one is set.
 */
package app.ui;

import android.view.View;

import app.wallpaper.Launcher;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherClickListener implements View.OnClickListener {
    public final Launcher launcher;
    public final LauncherAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.launcher, "$launcher");
        LauncherAdapter.LauncherListener launcherListener = this.adapter.listener;
        // With no listener, the click has no effect.
        if (launcherListener != null) {
            launcherListener.onLauncherSelected(this.launcher);
        }
    }

    public LauncherClickListener(LauncherAdapter launcherAdapter, Launcher launcher) {
        this.adapter = launcherAdapter;
        this.launcher = launcher;
    }
}
