package com.example.iconpacks.view.activity;

import java.util.ArrayList;

import functions.Action0;

import runtime.LambdaFunction;

/**
 * Supplies the empty list used for cachedIcons. Each invoke returns a new list.
 */
public final class NewIconListFactory extends LambdaFunction implements Action0 {

    public static final NewIconListFactory INSTANCE = new NewIconListFactory();

    public NewIconListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
