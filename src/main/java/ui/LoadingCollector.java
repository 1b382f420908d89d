package ui;

import com.google.android.gms.internal.ads.l5_2;

import bc.d_2;

import dc.i_2;

import jc.p;

import livedata.ResultLiveData;

import vc.c_2;

import xb.k_2;

/**
 * The arity of 2 passed to super matches invoke, which takes the collector and a continuation.
 */
@dc.e_2(c = "com.example.iconpacks.base.FlowExtKt$collectToSateLiveData$3", f = "FlowExt.kt", l = {}, m = "invokeSuspend")
public final class LoadingCollector extends i_2 implements p {
    public final ResultLiveData<Object> liveData;

    public LoadingCollector(ResultLiveData<Object> resultLiveData, d_2<? super LoadingCollector> continuation) {
        super(2, (d_2) continuation);
        this.liveData = resultLiveData;
    }

    @Override
    public d_2<k_2> create(Object obj, d_2<?> continuation) {
        // Each invocation gets a fresh instance bound to the same liveData.
        return (d_2<k_2>) (d_2) new LoadingCollector(this.liveData, (d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadingCollector) (Object) create((c_2) obj, (d_2) obj2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l5_2.j(obj);
        // The collector argument is ignored; only the loading state is posted.
        this.liveData.postLoading();
        return k_2.a;
    }
}
