package dl.cleanup;

import androidx.annotation.Nullable;

import dl.feature.FeatureSwitch;
import com.velraria.common.util.RangeChecker;
import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.notification.NotificationHelper;

import dl.dataload.DataLoadCallback;
import dl.dataload.DataLoader;
import dl.dataload.DataResult;
import dl.datalive.DataLiveListener;
import dl.datalive.DataLiveManager;
import dl.report.MessageSender;
import dl.report.ReportMessage;

import java.util.concurrent.TimeUnit;

/**
 * 预加载调度器
 * <p>
 * 满足条件时开始加载数据，完成后发送消息；15 分钟内最多触发一次。
 * </p>
 */
public class AdPreloadScheduler {

    private final DataLiveListener lifecycleCallback = new DataLiveListener() {
        @Override
        public void onSuccess() {
            NotificationHelper.Companion.getInstance().update();
            DataLiveManager.getInstance().removeListener(lifecycleCallback);
            ReportMessage message = new ReportMessage<>();
            message.setType(220046);
            MessageSender.getInstance().send(message);
        }

        @Override
        public void onFailure() {
        }
    };

    private final DataLoadCallback resultCallback = new DataLoadCallback() {
        @Override
        public void onLoaded(@Nullable DataResult result) {
            DataLiveManager.getInstance().update(result);
            DataLoader.getInstance().removeCallback(resultCallback);
        }
    };

    private long lastRunTime = 0L;

    public void checkAndPreload() {
        if (System.currentTimeMillis() - lastRunTime < TimeUnit.MINUTES.toMillis(15)) {
            return;
        }
        lastRunTime = System.currentTimeMillis();
        if (!FeatureSwitch.isEnabled()) {
            return;
        }
        if (RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                || RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                || RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))) {
            if (FeatureSwitch.isEnabled()) {
                DataLoader.getInstance().addCallback(resultCallback);
                DataLiveManager.getInstance().addListener(lifecycleCallback);
                DataLoader.getInstance().load();
            }
        }
    }
}
