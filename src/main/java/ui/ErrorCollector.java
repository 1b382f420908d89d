package ui;

import com.google.android.gms.internal.ads.l5_2;

import bc.d_2;

import dc.i_2;

import jc.q_2;

import livedata.ResultLiveData;

import vc.c_2;

import xb.k_2;

/**
 * The arity of 3 passed to super matches n, which takes a collector, a throwable and a
 * continuation.
 */
@dc.e_2(c = "com.example.iconpacks.base.FlowExtKt$collectToSateLiveData$2", f = "FlowExt.kt", l = {}, m = "invokeSuspend")
public final class ErrorCollector extends i_2 implements q_2<c_2<Object>, Throwable, d_2<? super k_2>, Object> {
    public Throwable error;
    public final ResultLiveData<Object> liveData;

    public ErrorCollector(ResultLiveData<Object> resultLiveData, d_2<? super ErrorCollector> continuation) {
        super(3, (d_2) continuation);
        this.liveData = resultLiveData;
    }

    @Override // jc.q_2
    public Object n(c_2<Object> collector, Throwable throwable, d_2<? super k_2> continuation) {
        // Each call builds a fresh instance, so the captured error is never shared between
        // invocations.
        ErrorCollector errorCollector = new ErrorCollector(this.liveData, (d_2) continuation);
        errorCollector.error = throwable;
        return errorCollector.invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l5_2.j(obj);
        // error is set by n before this runs. A null message is posted as is.
        this.liveData.postError(this.error.getMessage());
        return k_2.a;
    }
}
