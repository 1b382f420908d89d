package app.apply;

import androidx.fragment.app.p;

import functions.Action0;
import runtime.LambdaFunction;

/**
 * Returns the fragment itself, so the view model is scoped to that fragment.
 */
public final class OwnerProvider extends LambdaFunction implements Action0 {
    public final p fragment;


    @Override
    public final Object invoke() {
        return fragment;
    }

    public OwnerProvider(p fragment) {
        super(0);
        this.fragment = fragment;
    }
}
