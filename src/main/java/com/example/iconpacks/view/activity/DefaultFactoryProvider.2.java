package com.example.iconpacks.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import functions.Action0;

import runtime.Intrinsics;
import runtime.LambdaFunction;

/**
 * Reads the activity's default ViewModelProvider.Factory each time it is invoked. The null check
 * fails fast if the activity returns none.
 */
public final class DefaultFactoryProvider extends LambdaFunction implements Action0 {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory viewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(viewModelProviderFactory, "defaultViewModelProviderFactory");
        return viewModelProviderFactory;
    }
}
