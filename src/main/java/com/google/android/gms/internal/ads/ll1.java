package com.google.android.gms.internal.ads;

public final class ll1 {
    public static final ll1 c;
    public final int a;
    public final int b;

    static {
        // c holds the (-1, -1) instance. -1 is the only negative value either dimension accepts.
        c = new ll1(-1, -1);
        new ll1(0, 0);
    }

    public ll1(int videoHeight, int videoWidth) {
        // Each dimension must be -1 or at least 0.
        m01.d((videoHeight == -1 || videoHeight >= 0) && (videoWidth == -1 || videoWidth >= 0));
        this.a = videoHeight;
        this.b = videoWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == null) {
            return false;
        }
        if(this == other) {
            return true;
        }
        return other instanceof ll1 && this.a == ((ll1)other).a && this.b == ((ll1)other).b;
    }

    @Override
    public final int hashCode() {
        int videoHeight = this.a;
        // Rotates a by 16 bits, then XORs in b. For example, a=1 and b=2 give 0x10000 ^ 2 = 65538.
        return this.b ^ (videoHeight << 16 | videoHeight >>> 16);
    }

    @Override
    public final String toString() {
        return this.a + "x" + this.b;
    }
}
