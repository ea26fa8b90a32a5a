package dl.cleanup;

import com.velraria.common.util.AppPrivacyChecker;
import com.b.common.manager.ActivityManager;
import com.privitro.utils.AdUtils;
import com.privitro.utils.ViewUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.page.LockerScheduler;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 广告展示条件检查器
 * <p>
 * 检查广告是否可以展示的各种条件，包括：
 * </p>
 * <ul>
 *     <li>界面状态检查</li>
 *     <li>隐私协议检查</li>
 *     <li>任务执行状态检查</li>
 *     <li>Activity 数量检查</li>
 *     <li>展示间隔检查</li>
 * </ul>
 */
public final class AdGate {

    public static final Checker INSTANCE;

    static {
        // 解密结果未被使用
        StringDecryptor.decrypt("");
        INSTANCE = new Checker(null);
    }

    public static final class Checker {

        private Checker() {}

        public final boolean canShowAd() {
            if (ViewUtils.isBlocked()) {
                return false;
            }
            if (!AppPrivacyChecker.isAgreed(AppProxy.getContext())) {
                return false;
            }
            if (AppPrivacyChecker.isRestricted(AppProxy.getContext())) {
                return false;
            }
            if (LockerScheduler.isTaskRunning()) {
                return false;
            }
            if (ActivityManager.getInstance().getActivityCount() > 0) {
                return false;
            }
            if (!AdUtils.isDisplayIntervalPassed()) {
                return false;
            }
            return true;
        }

        public Checker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
