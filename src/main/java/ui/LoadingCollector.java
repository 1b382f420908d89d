/*
 * Suspend lambda that posts a loading state to the ResultLiveData each time it is invoked; the
 * value it receives is ignored. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs its body immediately, so each call posts loading once and finishes
 * without suspending.
 */
package ui;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import livedata.ResultLiveData;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.iconpacks.base.FlowExtKt$collectToSateLiveData$3", f = "FlowExt.kt", l = {}, m = "invokeSuspend")
public final class LoadingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultLiveData<Object> liveData;

    public LoadingCollector(ResultLiveData<Object> resultLiveData, Continuation<? super LoadingCollector> continuation) {
        super(2, (Continuation) continuation);
        this.liveData = resultLiveData;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LoadingCollector(this.liveData, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadingCollector) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failed Result, in which case loading is not posted.
        ResultKt.throwOnFailure(obj);
        this.liveData.postLoading();
        return Unit.INSTANCE;
    }
}
