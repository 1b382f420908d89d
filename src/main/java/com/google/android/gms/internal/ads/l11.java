package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Builds one of four products in b(), chosen by a. The second constructor fixes a at 3.
 */
public final class l11 implements df2 {
    public final int a;
    public final mf2 b;
    public final Object c;

    @Override
    public final Object b() {
        Object result;
        int kind = this.a;
        Object delegate = this.c;
        mf2 source = this.b;
        // Kinds 0 and 3 read from b. Kinds 1 and 2 cast c to aj0 or jl1, so a c of another type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                s11 cabinet = (s11)source.b();
                t40 backStackTrace = u40.a;
                ta0.j(backStackTrace);
                result = new rm0(cabinet, backStackTrace);
                break;
            case 1:
                t40 backStackTrace1 = u40.a;
                ta0.j(backStackTrace1);

                Bundle bundleProperty = ((aj0) delegate).a.c;
                result = new fc1(backStackTrace1, bundleProperty);
                break;
            case 2:
                kl1 cabinet1 = new kl1();

                il1 property = ((jl1) delegate).b();
                result = new ml1(cabinet1, property);
                break;
            default:
                ch0 cabinet2 = (ch0)source.b();
                result = new rm0(cabinet2, u40.f);
                break;
        }
        return result;
    }

    public l11(mf2 cabinet, mf2 property, int kind) {
        this.a = kind;
        this.b = cabinet;
        this.c = property;
    }

    /**
     * Kind 3 falls to the default branch, which reads only b.
     */
    public l11(x5_2 component, mf2 provider) {
        this.a = 3;
        this.c = component;
        this.b = provider;
    }
}
