package com.google.android.gms.internal.ads;

public final class Size {
    public static final Size UNKNOWN;
    public final int width;
    public final int height;

    static {
        // UNKNOWN holds the (-1, -1) instance. -1 is the only negative value either dimension accepts.
        UNKNOWN = new Size(-1, -1);
        new Size(0, 0);
    }

    public Size(int width, int height) {
        // Each dimension must be -1 or at least 0.
        Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == null) {
            return false;
        }
        if(this == other) {
            return true;
        }
        return other instanceof Size && this.width == ((Size)other).width && this.height == ((Size)other).height;
    }

    @Override
    public final int hashCode() {
        // Rotates width by 16 bits, then XORs in height. For example, width=1 and height=2 give 0x10000 ^ 2 = 65538.
        return this.height ^ (this.width << 16 | this.width >>> 16);
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
