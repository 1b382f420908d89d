package ui;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import livedata.ResultLiveData;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/**
 * The arity of 3 passed to super matches invoke, which takes a collector, a throwable and a
 * continuation.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.iconpacks.base.FlowExtKt$collectToSateLiveData$2", f = "FlowExt.kt", l = {}, m = "invokeSuspend")
public final class ErrorCollector extends SuspendLambda implements Function3<FlowCollector<Object>, Throwable, Continuation<? super Unit>, Object> {
    public Throwable error;
    public final ResultLiveData<Object> liveData;

    public ErrorCollector(ResultLiveData<Object> resultLiveData, Continuation<? super ErrorCollector> continuation) {
        super(3, (Continuation) continuation);
        this.liveData = resultLiveData;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(FlowCollector<Object> collector, Throwable throwable, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance, so the captured error is never shared between
        // invocations.
        ErrorCollector errorCollector = new ErrorCollector(this.liveData, (Continuation) continuation);
        errorCollector.error = throwable;
        return errorCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // error is set by invoke before this runs. A null message is posted as is.
        this.liveData.postError(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
