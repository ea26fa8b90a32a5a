package co.cyranex.statefulLiveData.core

/**
 * The state of one request: still loading, its result, or the error that ended it.
 */
sealed class StatefulData<out T> {

    /**
     * Typed Nothing, so the one Loading object fits any StatefulData<T>.
     */
    object Loading : StatefulData<Nothing>()

    data class Success<out T>(val data: T) : StatefulData<T>()

    data class Error(val throwable: Throwable) : StatefulData<Nothing>()
}
