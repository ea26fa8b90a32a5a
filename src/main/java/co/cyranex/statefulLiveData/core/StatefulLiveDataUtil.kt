/*
 * Sets a MutableLiveData of StatefulData to loading, success or error; the setValue overload
 * without a value sets Loading, and the one with a value sets Success.
 */
package co.cyranex.statefulLiveData.core

import androidx.lifecycle.MutableLiveData

object StatefulLiveDataUtil {

    fun <T> setValue(to: MutableLiveData<StatefulData<T>>) {
        to.value = StatefulData.Loading
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setValue(to: MutableLiveData<StatefulData<T>>, value: T?) {
        // The unchecked cast lets a null value through, giving Success(null).
        to.value = StatefulData.Success(value as T)
    }

    fun <T> setError(to: MutableLiveData<StatefulData<T>>, throwable: Throwable) {
        to.value = StatefulData.Error(throwable)
    }
}
