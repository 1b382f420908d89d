package com.example.iconpacks.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kc.j_2;

public final class MainThreadExecutor implements Executor {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        j_2.f(command, "command");
        mHandler.post(command);}
}
