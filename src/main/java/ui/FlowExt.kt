package ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import livedata.ResultLiveData

// The bodies are the compiled lambdas ErrorCollector, LoadingCollector and EmitCollector, which
// take the live data untyped (ResultLiveData<Object>).
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.onError(liveData: ResultLiveData<*>): Flow<T> =
    catch((ErrorCollector(liveData as ResultLiveData<Any>, null) as Any) as suspend FlowCollector<T>.(Throwable) -> Unit)

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.onLoading(liveData: ResultLiveData<*>): Flow<T> =
    onStart((LoadingCollector(liveData as ResultLiveData<Any>, null) as Any) as suspend FlowCollector<T>.() -> Unit)

@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.onEmit(liveData: ResultLiveData<*>) = collect(EmitCollector(liveData as ResultLiveData<T>))
