/*
 * Wraps each outcome in a Resource and posts it with postValue, so callers on any thread may
 * report it.
 */
package livedata

import androidx.lifecycle.MutableLiveData
import app.wallpaper.Resource

open class ResultLiveData<T> : MutableLiveData<Resource<T>>() {
    fun postSuccess(data: T) = postValue(Resource(Resource.Status.SUCCESS, data, null))

    fun postError(message: String?) = postValue(Resource(Resource.Status.ERROR, null, message))

    fun postLoading() = postValue(Resource(Resource.Status.LOADING, null, null))
}
