/*
 * Lets Retrofit service methods declare Flow<T>. get accepts only Flow return types and uses T as
 * the response type to convert. adapt wraps the call in a cold flow, so each collection suspends
 * on the request and emits the converted body once.
 */
package adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.await

/** Adapts service methods returning Flow<T>: each collection runs the call and emits its body. */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for this return type.
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                // A Retrofit Call can run only once, so each collection clones it and every
                // collector gets a fresh request.
                val request: Call<Any> = call.clone()
                emit(request.await())
            }
        }
    }
}
