package dl.cleanup;

import android.annotation.SuppressLint;

import com.b.common.bean.CleanConfig;
import com.velraria.common.util.AppPrivacyChecker;
import com.velraria.common.util.LinkUtils;
import com.privitro.utils.AdUtils;
import com.privitro.utils.ViewUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.notification.CleanNotification;
import com.page.LockerScheduler;
import dl.adreport.AppContextHolder;
import dl.adreport.EventRecorder;
import dl.report.MessageSender;
import dl.message.PendingMessageQueue;
import dl.report.ReportMessage;
import dl.slot.DisplaySlotResolver;
import dl.store.LocalCounterStore;

/**
 * 通知消息分发器
 * <p>
 * 负责将缓存的消息分发给相应的通知处理器进行展示。
 * 根据消息类型路由到对应的通知展示组件。
 * </p>
 */
public class NotifyDispatcher {

    @SuppressLint("WrongConstant")
    public static void dispatch(ReportMessage message) {
        if (ViewUtils.isBlocked()) {
            return;
        }
        if (!AppPrivacyChecker.isAgreed(AppContextHolder.appContext)) {
            return;
        }
        if (AppPrivacyChecker.isRestricted(AppContextHolder.appContext)) {
            return;
        }
        if (LockerScheduler.isTaskRunning()) {
            return;
        }
        String locker = DisplaySlotResolver.getInstance().resolve(message.getType());
        if (locker == null) {
            PendingMessageQueue.getInstance().add(message);
            return;
        }
        if (message.getType() >= 220060 && message.getType() <= 220066 && !com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            return;
        }
        switch (message.getType()) {
            case 220060:
                if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    CleanNotification.Factory.create((CleanConfig) message.data, message.getType()).show(AppContextHolder.appContext);
                }
                break;
            case 220061:
                if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    CleanNotification.Factory.create((CleanConfig) message.data, message.getType()).show(AppContextHolder.appContext);
                }
                break;
            case 220062:
                if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    CleanNotification.Factory.create((CleanConfig) message.data, message.getType()).show(AppContextHolder.appContext);
                }
                break;
            case 220063:
                if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    CleanNotification.Factory.create((CleanConfig) message.data, message.getType()).show(AppContextHolder.appContext);
                }
                break;
            case 220064:
                if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    CleanNotification.Factory.create((CleanConfig) message.data, message.getType()).show(AppContextHolder.appContext);
                }
                break;
            case 220065:
                if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    CleanNotification.Factory.create((CleanConfig) message.data, message.getType()).show(AppContextHolder.appContext);
                }
                break;
            case 220066:
                if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    CleanNotification.Factory.create((CleanConfig) message.data, message.getType()).show(AppContextHolder.appContext);
                }
                break;
            case 220067:
                LocalCounterStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
                EventRecorder.recordEvent(StringDecryptor.decrypt(""));
                LinkUtils.Companion.openUrl(AppContextHolder.appContext, ((CleanConfig.CCConfig) message.data).jumplinkUrl);
                break;
        }
        MessageSender.getInstance().onDispatched(message);
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + locker);
        LocalCounterStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        LocalCounterStore.putLong(StringDecryptor.decrypt("") + message.getType(), System.currentTimeMillis());
        if (message.getType() != 220067) {
            LocalCounterStore.putInt(StringDecryptor.decrypt(""), LocalCounterStore.getInt(StringDecryptor.decrypt("")) + 1);
        }
    }

    public static void dispatchPending() {
        if (!AdUtils.isDisplayIntervalPassed()) {
            return;
        }
        ReportMessage message = PendingMessageQueue.getInstance().poll();
        if (message != null) {
            dispatch(message);
        }
    }
}
