package ui;

import bc.d_2;

import livedata.ResultLiveData;

import vc.c_2;

import xb.k_2;

public final class EmitCollector<T> implements c_2 {
    public final ResultLiveData<T> liveData;

    public EmitCollector( ResultLiveData<T> resultLiveData) {
        this.liveData = resultLiveData;
    }

    @Override
    public Object emit(Object obj, d_2 continuation) {
        // The cast is unchecked, so a value of the wrong type is only caught when a reader of the
        // live data uses it.
        this.liveData.postSuccess((T) obj);
        return k_2.a;
    }
}
