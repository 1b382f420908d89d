/*
 * Stateless factory that returns a new empty ArrayList on each call; SearchActivity passes its
 * shared INSTANCE to LazyKt.lazy to create the iconItems list.
 */
package com.example.iconpacks.view.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewFullIconListFactory extends Lambda implements Function0 {

    public static final NewFullIconListFactory INSTANCE = new NewFullIconListFactory();

    public NewFullIconListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
