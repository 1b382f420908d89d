package app.apply;

/**
 * Returns the fragment it was given. This is the source of the store owner.
 */
public final class FragmentProvider extends kc.k_2 implements jc.a_2 {
    public final androidx.fragment.app.p fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(androidx.fragment.app.p fragment) {
        super(0);
        this.fragment = fragment;
    }
}
