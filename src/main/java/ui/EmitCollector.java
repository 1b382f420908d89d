/*
 * Bridges a Kotlin flow into ResultLiveData: each emitted value is posted as a success, and emit
 * returns Unit at once without suspending.
 */
package ui;

import kotlin.coroutines.Continuation;

import livedata.ResultLiveData;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class EmitCollector<T> implements FlowCollector {
    public final ResultLiveData<T> liveData;

    public EmitCollector( ResultLiveData<T> resultLiveData) {
        this.liveData = resultLiveData;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.liveData.postSuccess((T) obj);
        return Unit.INSTANCE;
    }
}
