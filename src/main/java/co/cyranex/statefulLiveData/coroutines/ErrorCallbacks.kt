package co.cyranex.statefulLiveData.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Put into a coroutine's context to hear how a launchToStatefulLiveData block ended badly.
 */
class ErrorCallbacks(
    val onCancelled: (() -> Unit)? = null,
    val onError: (CoroutineContext, Throwable) -> Unit
) : AbstractCoroutineContextElement(Key) {

    /**
     * The key lets code fetch these callbacks with coroutineContext[ErrorCallbacks].
     */
    companion object Key : CoroutineContext.Key<ErrorCallbacks>
}
