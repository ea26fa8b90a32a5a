/*
 * Tracks how long a lifecycle owner stays started and reports that time through function
 * callbacks. observeVisit attaches one observer that adds up each start-to-stop span longer than
 * ignoreDuration. It fires onValidVisit once the sum first passes validDuration and hands the sum
 * to onLeave on destroy. The overload fills in default durations selected by a bit mask.
 */
package com.galretia.ui.purchase;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseHelperKt {

    /*
    * 观察周期
    *
    * lifecycle ：activity周期
    * onLeave ：离开回调
    * onValidVisit ：有效访问达标回调
    * ignoreDuration ：忽性误操作访问时长
    * validDuration ：有效访问达标时长
    * */
    public static void observeVisit(final Lifecycle lifecycle,
                                    Function1<? super Long, Unit> onLeave,
                                    Function0<Unit> onValidVisit,
                                    long ignoreDuration,
                                    long validDuration) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {

            private long startTime;

            private long runningTime;

            private boolean isRecorded;

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                startTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                // 计算这次停留时间
                long offset = SystemClock.elapsedRealtime() - startTime;
                // Times are SystemClock.elapsedRealtime milliseconds. For example, with
                // ignoreDuration 1500 and validDuration 5000, stays of 1000, 3000 and 2500 ms add
                // 0, then 3000, then 5500, so onValidVisit fires on the third stop. A stay of
                // exactly 1500 would also be dropped, because the test is strict.
                if (offset > ignoreDuration) {
                    // 只有超过忽略时长的停留才累加
                    runningTime += offset;
                }
                // 当总时间大于有效阀值时回调上报
                if (runningTime > validDuration && !isRecorded) {
                    // The flag is set before the callback runs, so later stops, which keep adding
                    // time, never report again.
                    isRecorded = true;
                    onValidVisit.invoke();
                }
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // onLeave receives only the counted total, so spans at or under ignoreDuration are
                // not included.
                onLeave.invoke(runningTime);
            }
        });
    }

    /**
     * 重载方法
     * @param lifecycle activity周期
     * @param onLeave 离开回调
     * @param onValidVisit 有效访问
     * @param ignoreDuration 忽略时长
     * @param validDuration 有效时长
     * @param mask 默认参数掩码
     * @param defaultsMarker 未使用
     */
    public static void observeVisit(Lifecycle lifecycle, Function1 onLeave, Function0 onValidVisit, long ignoreDuration, long validDuration, int mask, Object defaultsMarker) {
        // Bit value 8 replaces ignoreDuration with 1500 ms, and bit value 0x10 replaces
        // validDuration with 5000 ms; other bits have no effect.
        observeVisit(lifecycle, onLeave, onValidVisit, (mask & 8) != 0 ? 1500L : ignoreDuration, (mask & 0x10) != 0 ? 5000L : validDuration);
    }
}
