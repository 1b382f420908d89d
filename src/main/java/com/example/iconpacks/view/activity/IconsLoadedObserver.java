/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so SearchActivity can observe the view model's
 * icons with an IconsLoadedListener. Each change is passed straight to that function.
 */
package com.example.iconpacks.view.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class IconsLoadedObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public IconsLoadedObserver(IconsLoadedListener listener) {
        this.function = listener;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isSameFunction = false;
        // Two such wrappers are equal when their delegated functions are equal. hashCode uses the
        // same function, which keeps equals and hashCode consistent.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Object otherFunction = ((FunctionAdapter) obj).getFunctionDelegate();
            isSameFunction = Intrinsics.areEqual(this.function, otherFunction);
        }
        return isSameFunction;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
