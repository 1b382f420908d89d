package app.apply;

import androidx.lifecycle.r0_2;

import functions.Action0;
import runtime.LambdaFunction;

public final class StoreOwnerProvider extends LambdaFunction implements Action0 {

    public final Action0 ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException when the supplied object is not an r0_2.
        return (r0_2) ownerProvider.invoke();
    }
}
