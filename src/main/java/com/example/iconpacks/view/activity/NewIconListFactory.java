/*
 * Stateless factory returning a new empty ArrayList per call; SearchActivity uses its INSTANCE to
 * lazily create the cachedIcons list on first access.
 */
package com.example.iconpacks.view.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewIconListFactory extends Lambda implements Function0 {

    public static final NewIconListFactory INSTANCE = new NewIconListFactory();

    public NewIconListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
