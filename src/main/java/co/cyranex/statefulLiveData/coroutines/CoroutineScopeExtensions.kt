package co.cyranex.statefulLiveData.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.cyranex.statefulLiveData.core.StatefulData
import co.cyranex.statefulLiveData.core.StatefulLiveDataUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private fun dispatchException(
    errorCallbacks: ErrorCallbacks?,
    e: Throwable,
    context: CoroutineContext
) {
    if (errorCallbacks != null) {
        reportException(e, errorCallbacks, context)
    } else {
        val coroutineExceptionHandler: CoroutineExceptionHandler? = context[CoroutineExceptionHandler]
        coroutineExceptionHandler?.handleException(context, e)
    }
}

/**
 * Runs [block] in a new coroutine and posts its result, or the error it throws, to the returned LiveData.
 */
fun <T> CoroutineScope.launchToStatefulLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T?
): LiveData<StatefulData<T>> {

    val liveData = MutableLiveData<StatefulData<T>>()

    StatefulLiveDataUtil.setValue(to = liveData)

    launch(
        context = context,
        start = start
    ) {
        try {
            coroutineScope {
                val round = block()
                StatefulLiveDataUtil.setValue(to = liveData, value = round)
            }
        } catch (e: Throwable) {
            dispatchException(
                errorCallbacks = context[ErrorCallbacks.Key],
                e = e,
                context = context
            )
            StatefulLiveDataUtil.setError(to = liveData, throwable = e)
        }
    }
    return liveData
}

fun Throwable.isCoroutineCancellationException() =
    this is CancellationException

private fun reportException(
    e: Throwable,
    errorCallbacks: ErrorCallbacks,
    context: CoroutineContext
) {
    if (e.isCoroutineCancellationException())
        errorCallbacks.onCancelled?.invoke()
    else
        errorCallbacks.onError(context, e)
}
