/*
 * Forwards a selected index to RequestIconFragment.updateRequestButton so the request button can
 * follow the current selection.
 */
package app.apply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexSelectedListener extends Lambda implements Function1 {
    private final RequestIconFragment target;
    public IndexSelectedListener(RequestIconFragment target) {
        super(1);
        this.target = target;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Any Number is accepted and truncated by intValue, so 2.7 becomes 2; a non-Number
        // argument throws ClassCastException.
        this.target.updateRequestButton(((Number)p1).intValue());
        return Unit.INSTANCE;
    }
}
