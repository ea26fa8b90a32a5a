/*
 * Runs a once-per-second countdown collected in the given scope, with delays on
 * Dispatchers.Default and callbacks on Dispatchers.Main, and splits a second count into
 * zero-padded day, hour, minute and second strings.
 */
package timer

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit

fun countDownCoroutines(
    countDownTime: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope = GlobalScope
): Job {
    // 倒计时逻辑处理
    Log.e("Dialog", "countDownCoroutines: $scope")
    // 从 countDownTime 逐秒递减到 0，每个值之后等待一秒
    return flow {
        // The range is inclusive, so 3 gives ticks 3, 2, 1, 0, while a negative value gives no
        // ticks and onFinish fires at once.
        for (i in countDownTime downTo 0) {
            emit(i)
            delay(1000)
        }
    }
        .flowOn(Dispatchers.Default)
        .onCompletion {
            // 倒计时结束后回调 onFinish
            Log.e("Dialog", "onCompletion: $scope")
            // Also runs when the returned Job is cancelled or the flow fails; otherwise it runs
            // about one second after tick 0.
            onFinish()
        }
        .onEach{
            onTick(it)
        }.flowOn(Dispatchers.Main)
        .launchIn(scope)
}

fun formatDuration(seconds: Long): List<String> {
    // For 90061 seconds this yields 1 day, 1 hour, 1 minute and 1 second, returned as 01, 01, 01,
    // 01.
    val days = TimeUnit.SECONDS.toDays(seconds)
    val hours = TimeUnit.SECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(days)
    val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours + TimeUnit.DAYS.toHours(days))
    val seconds1 = TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(minutes + TimeUnit.HOURS.toMinutes(hours + TimeUnit.DAYS.toHours(days)))
    val foramt1  = buildList {
        add(days)
        add(hours)
        add(minutes)
        add(seconds1)
    }
    return foramt1.map {
        if (it < 10) "0$it" else "$it"
    }
}

// 小于 10 的数值前补 "0"
fun padZero(value: Long): String {
    return if (value >= 10) value.toString() else "0$value"
}
