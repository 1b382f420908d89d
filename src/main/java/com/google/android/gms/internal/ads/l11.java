package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Builds one of four products in b(), chosen by kind. The second constructor fixes kind at 3.
 */
public final class l11 implements df2 {
    public final int kind;
    public final mf2 source;
    public final Object delegate;

    @Override
    public final Object b() {
        Object result;
        // Kinds 0 and 3 read from source. Kinds 1 and 2 cast delegate to aj0 or jl1, so a delegate of another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                s11 cabinet = (s11)this.source.b();
                t40 backStackTrace = u40.a;
                Preconditions.checkNotNull(backStackTrace);
                result = new rm0(cabinet, backStackTrace);
                break;
            case 1:
                t40 backStackTrace1 = u40.a;
                Preconditions.checkNotNull(backStackTrace1);

                Bundle bundleProperty = ((aj0) this.delegate).a.c;
                result = new fc1(backStackTrace1, bundleProperty);
                break;
            case 2:
                kl1 cabinet1 = new kl1();

                il1 property = ((jl1) this.delegate).b();
                result = new ml1(cabinet1, property);
                break;
            default:
                ch0 cabinet2 = (ch0)this.source.b();
                result = new rm0(cabinet2, u40.f);
                break;
        }
        return result;
    }

    public l11(mf2 source, mf2 delegate, int kind) {
        this.kind = kind;
        this.source = source;
        this.delegate = delegate;
    }

    /**
     * Kind 3 falls to the default branch, which reads only source.
     */
    public l11(x5_2 component, mf2 provider) {
        this.kind = 3;
        this.delegate = component;
        this.source = provider;
    }
}
