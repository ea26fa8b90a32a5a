package dl.cleanup;

import dl.feature.FeatureSwitch;
import com.velraria.common.util.RangeChecker;
import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.notification.NotificationHelper;

import com.kunyu.lib.app_proxy.app.AppProxy;

import dl.datalive.DataLiveManager;
import dl.datalive.InitCallback;
import dl.location.LocationManager;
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

    private final InitCallback lifecycleCallback = new InitCallback() {
        @Override
        public void onReady() {
            NotificationHelper.Companion.getInstance().update();
            DataLiveManager.getInstance().removeCallback(lifecycleCallback);
            ReportMessage message = new ReportMessage<>();
            message.setType(220046);
            MessageSender.getInstance().send(message);
        }

        @Override
        public void onError() {
        }
    };

    private final LocationManager.LocationCallback resultCallback = new LocationManager.LocationCallback() {
        @Override
        public void onLocated(String location) {
            DataLiveManager.getInstance().load(location);
            LocationManager.getInstance().removeCallback(resultCallback);
        }

        @Override
        public void onFailed() {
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
                LocationManager.getInstance().addCallback(resultCallback);
                DataLiveManager.getInstance().addCallback(lifecycleCallback);
                LocationManager.getInstance().requestLocation(AppProxy.getContext());
            }
        }
    }
}
