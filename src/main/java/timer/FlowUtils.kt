/*
 * Repeats onTick on Dispatchers.Main every period milliseconds until the scope is cancelled; no
 * Job is returned, so the scope is the only way to stop it.
 */
package timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

fun repeatAction(
    period: Long,
    onTick: () -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope
){
    //定时任务执行后重新执行
    flow{
        delay(period)
        while (true) {
            emit(null)
            delay(period)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion {
            // The loop never ends, so this runs only on cancellation or failure.
            onFinish()
        }
        .onEach {
            onTick()
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
