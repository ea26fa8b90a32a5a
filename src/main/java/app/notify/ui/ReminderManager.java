package app.notify.ui;

import android.content.Intent;

import com.b.bgstarter.BackgroundStarter;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;

import dl.config.ConfigManager;
import dl.store.LocalCounterStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.concurrent.TimeUnit;

/**
 * 提醒管理器，外部通过这里实现相关功能
 */
public final class ReminderManager {
    private static final Lazy<ReminderManager> instanceLazy
            = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.instance);

    public final static Companion Companion = new Companion(null);

    private ReminderManager() {
    }

    public ReminderManager(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 距记录的时间是否已经过了两天
     *
     * @return true 如果距记录的时间超过两天，否则 false
     */
    private boolean isOlderThanTwoDays() {
        String key = StringDecryptor.decrypt("");
        long installTime = LocalCounterStore.getLong(key);
        return System.currentTimeMillis() - installTime > 2 * 24 * 3600 * 1000L;
    }

    /**
     * 弹窗是否已经过了指定间隔
     *
     * @return true 如果已经过了指定间隔，否则 false
     */
    private boolean isDisplayIntervalElapsed() {
        String key = StringDecryptor.decrypt("");
        long lastDisplayTime = LocalCounterStore.getLong(key);
        long interval = TimeUnit.SECONDS.toMillis(ConfigManager.getInstance().getBatteryDialogConfig().displayInterval);
        return System.currentTimeMillis() - lastDisplayTime >= interval;
    }

    /**
     * 启动电池任务
     *
     * @param intent 要启动的 Intent
     */
    public final void launchBatteryTask(Intent intent) {
        BackgroundStarter.start(AppProxy.getContext(),
                StringDecryptor.decrypt(""), intent.getExtras());
        String key = StringDecryptor.decrypt("");
        LocalCounterStore.putLong(key, System.currentTimeMillis());
    }

    /**
     * 启动垃圾清理任务
     *
     * @param intent 要启动的 Intent
     */
    public final void launchJunkTask(Intent intent) {
        BackgroundStarter.start(AppProxy.getContext(),
                StringDecryptor.decrypt(""), intent.getExtras());
        String key = StringDecryptor.decrypt("");
        LocalCounterStore.putLong(key, System.currentTimeMillis());
    }

    /**
     * 重置计数器
     */
    public final void resetCounter() {
        String key = StringDecryptor.decrypt("");
        LocalCounterStore.putInt(key, 0);
    }

    /**
     * 是否可以显示电池弹窗
     *
     * @return true 可以显示电池弹窗，否则 false
     */
    public final boolean canShowBatteryDialog() {
        if (!isOlderThanTwoDays()) {
            return false;
        }
        String key = StringDecryptor.decrypt("");
        int counter = LocalCounterStore.getInt(key);
        if (counter > 0) {
            return false;
        }
        return isDisplayIntervalElapsed();
    }

    /**
     * 是否可以显示垃圾清理弹窗
     *
     * @return true 可以显示垃圾清理弹窗，否则 false
     */
    public final boolean canShowJunkDialog() {
        if (!isOlderThanTwoDays()) {
            return false;
        }
        return isDisplayIntervalElapsed();
    }

    public static final ReminderManager getInstance() {
        return Companion.getInstance();
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ReminderManager getInstance() {
            return getInstanceLazy().getValue();
        }
    }

    public static Lazy<ReminderManager> getInstanceLazy() {
        return instanceLazy;
    }
}
