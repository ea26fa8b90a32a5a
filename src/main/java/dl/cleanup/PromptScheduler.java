package dl.cleanup;

import com.velraria.common.util.RangeChecker;
import com.vallelia.cleaner.StringDecryptor;
import com.galretia.ui.user.UserPrefs;

import dl.prompt.PromptLevelReporter;

import java.util.concurrent.TimeUnit;

/**
 * 提示调度器
 * <p>
 * 满足用户条件时按匹配到的区间上报提示等级（1~3），
 * 15 分钟内最多检查一次。
 * </p>
 */
public class PromptScheduler {

    private long lastCheckTime = 0L;

    public void checkPrompt() {
        if (!UserPrefs.INSTANCE.hasVipExpire()) {
            return;
        }
        if (System.currentTimeMillis() - lastCheckTime < TimeUnit.MINUTES.toMillis(15)) {
            return;
        }
        lastCheckTime = System.currentTimeMillis();
        if (RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                || RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                || RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))) {
            PromptLevelReporter.Companion.getInstance().report(1);
        } else if (RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                || RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                || RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))) {
            PromptLevelReporter.Companion.getInstance().report(2);
        } else if (RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                || RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                || RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))) {
            PromptLevelReporter.Companion.getInstance().report(3);
        }
    }
}
