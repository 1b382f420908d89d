package com.example.iconpacks.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Action0;

import runtime.Intrinsics;
import runtime.LambdaFunction;

/**
 * Gives ViewModelLazy the activity's store, so the view model survives configuration changes of
 * this activity.
 */
public final class ViewModelStoreProvider extends LambdaFunction implements Action0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
