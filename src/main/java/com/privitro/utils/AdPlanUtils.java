package com.privitro.utils;

import com.velraria.common.util.AppPrivacyChecker;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.re.co.b.PlanC;

import dl.adplan.AdPlanConfigHolder;
import dl.plan.PlanIdConstants;
import dl.store.LocalCounterStore;
import app.report.AppUsageTracker;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 广告计划配置工具类
 * 从计划配置中读取参数
 */
public class AdPlanUtils {

    /**
     * 判断计划是否开启
     */
    public static boolean isPlanEnabled(int planId) {
        PlanC.ParamsBean config = getParamsBean(planId);
        return config != null && config.isEnabled();
    }

    /**
     * 获取展示间隔时间（毫秒）
     */
    public static long getFunInIntervalMillis(int planId) {
        PlanC.ParamsBean config = getParamsBean(planId);
        if (config != null) {
            return TimeUnit.SECONDS.toMillis(config.getFunInSeconds());
        }
        return 60 * 60 * 1000;
    }

    /**
     * 获取最大展示次数
     */
    public static int getMaxTimes(int planId) {
        PlanC.ParamsBean config = getParamsBean(planId);
        return config != null ? config.getMaxTimes() : 2;
    }

    /**
     * 获取静默时间
     */
    public static long getSilenceTime(int planId) {
        PlanC.ParamsBean config = getParamsBean(planId);
        return config != null ? config.getSilenceTime() : 0;
    }

    /**
     * 获取优先级
     */
    public static int getPriority(int planId) {
        PlanC.ParamsBean config = getParamsBean(planId);
        return config != null ? config.getPriority() : 1000;
    }

    /**
     * 获取总展示次数上限
     */
    public static int getTotalTime(int planId) {
        PlanC.ParamsBean config = getParamsBean(planId);
        return config != null ? config.getTotalTime() : 0;
    }

    /**
     * 获取广告有效时间（毫秒）
     */
    public static long getValidTimeMillis(int planId) {
        PlanC.ParamsBean config = getParamsBean(planId);
        if (config != null) {
            return TimeUnit.SECONDS.toMillis(config.getValidTime());
        }
        return 300000;
    }
    /**
     * 判断计划是否可以展示广告
     * @param planId 计划ID
     * @return true-可以展示，false-不可以展示
     */
    public static boolean canShowAd(int planId) {
        if (!AdUtils.isDisplayIntervalPassed()) {
            return false;
        }
        // 判断计划频次限制
        return meetsShowLimits(planId);
    }

    /**
     * 全局开关及隐私状态满足时，判断计划是否可以展示广告
     */
    public static boolean canShowAdWithNetwork(int planId) {
        // 全局广告开关
        if (!AdUtils.isAdEnabled()) {
            return false;
        }
        return canShowAdChecked(planId);
    }

    // 内部方法：含隐私检查的完整校验
    private static boolean canShowAdChecked(int planId) {
        if (ViewUtils.isBlocked()) {
            return false;
        }
        boolean isAgreed = AppPrivacyChecker.isAgreed( AppProxy.getContext());
        if (!isAgreed) {
            return false;
        }
        boolean isRestricted = AppPrivacyChecker.isRestricted( AppProxy.getContext());
        if (isRestricted) {
            return false;
        }
        // 判断计划频次限制
        return meetsShowLimits(planId);
    }
    /**
     * 记录广告展示
     * @param planId 计划ID
     */
    public static void recordShow(int planId) {
        // 展示次数累加
        String shownKey = StringDecryptor.decrypt("") + planId;
        int shown = LocalCounterStore.getInt(shownKey);
        LocalCounterStore.putInt(shownKey, shown + 1);
        // 总展示次数累加
        String totalShownKey = StringDecryptor.decrypt("") + planId;
        int totalShown = LocalCounterStore.getInt(totalShownKey);
        LocalCounterStore.putInt(totalShownKey, totalShown + 1);
        // 记录时间
        String lastKey = StringDecryptor.decrypt("") + planId;
        LocalCounterStore.putLong(lastKey, System.currentTimeMillis());
    }

    private static boolean meetsShowLimits(int planId) {
        if (!isPlanEnabled(planId)) {
            return false;
        }
        // 1.计划静默时间满足条件
        long usageSec = AppUsageTracker.getUsageDurationSeconds();
        long silenceTime = getSilenceTime(planId);
        if (usageSec < silenceTime) {
            return false;
        }
        // 2.计划总展示次数满足条件
        int totalTime = getTotalTime(planId);
        if (totalTime > 0 && LocalCounterStore.getInt(StringDecryptor.decrypt("") + planId) >= totalTime) {
            return false;
        }
        // 3.计划展示次数满足条件
        int shownCount = LocalCounterStore.getInt(StringDecryptor.decrypt("") + planId);
        int maxTimes = getMaxTimes(planId);
        if (shownCount >= maxTimes) {
            return false;
        }
        // 4.展示时间间隔满足条件
        long interval = getFunInIntervalMillis(planId);
        long lastTime = LocalCounterStore.getLong(StringDecryptor.decrypt("") + planId);
        long now = System.currentTimeMillis();
        if (now - lastTime < interval) {
            return false;
        }
        return true;
    }

    /**
     * 获取配置
     */
    public static PlanC.ParamsBean getParamsBean(int planId) {
        String code = getPlanKey(planId);
        return AdPlanConfigHolder.INSTANCE.getPlanParams().get(code);
    }

    /**
     * 获取广告位 key
     */
    public static String getPlanKey(int planId) {
        if (AdPlanConfigHolder.INSTANCE.getConfig()==null){
            return StringDecryptor.decrypt("");
        }
        switch (planId) {
            case 220001:
                return StringDecryptor.decrypt("");
            case 220002:
                return StringDecryptor.decrypt("");
            case 220003:
                return StringDecryptor.decrypt("");
            case 220004:
                return StringDecryptor.decrypt("");
            case 220005:
                return StringDecryptor.decrypt("");
            case 220006:
                return StringDecryptor.decrypt("");
            case 220007:
                return StringDecryptor.decrypt("");
            case 220008:
                return StringDecryptor.decrypt("");
            case 220009:
                return StringDecryptor.decrypt("");
            case 220010:
                return StringDecryptor.decrypt("");
            case 220011:
                return StringDecryptor.decrypt("");
            case 220012:
                return StringDecryptor.decrypt("");
            case 220013:
                return StringDecryptor.decrypt("");
            case 220014:
                return StringDecryptor.decrypt("");
            case 220015:
                return StringDecryptor.decrypt("");
            case 220017:
                return StringDecryptor.decrypt("");
            case 220018:
                return StringDecryptor.decrypt("");
            case 220019:
            case 220020:
            case 220021:
            case 220023:
                return StringDecryptor.decrypt("");
            case 220022:
                return StringDecryptor.decrypt("");
            case 220024:
                return StringDecryptor.decrypt("");
            case 220025:
                return StringDecryptor.decrypt("");
            case 220026:
                return StringDecryptor.decrypt("");
            case 220027:
                return StringDecryptor.decrypt("");
            case 220028:
                return StringDecryptor.decrypt("");
            case 220029:
                return StringDecryptor.decrypt("");
            case 220030:
                return StringDecryptor.decrypt("");
            case 220032:
                return StringDecryptor.decrypt("");
            case 220033:
                return StringDecryptor.decrypt("");
            case 220034:
                return StringDecryptor.decrypt("");
            case 220035:
                return StringDecryptor.decrypt("");
            case 220036:
                return StringDecryptor.decrypt("");
            case 220037:
                return StringDecryptor.decrypt("");
            case 220038:
                return StringDecryptor.decrypt("");
            case 220039:
                return StringDecryptor.decrypt("");
            case 220040:
                return StringDecryptor.decrypt("");
            case 220041:
                return StringDecryptor.decrypt("");
            case 220042:
                return StringDecryptor.decrypt("");
            case 220043:
                return StringDecryptor.decrypt("");
            case 220044:
                return StringDecryptor.decrypt("");
            default:
             return StringDecryptor.decrypt("");
        }
    }

    /**
     * 获取所有广告计划ID
     */
    public static Set<Integer> getAllPlanIds() {
        Set<Integer> ids = new HashSet<>();
        Field[] fields = PlanIdConstants.class.getFields();
        for (Field field : fields) {
            try {
                Field staticField = PlanIdConstants.class.getDeclaredField(field.getName());
                staticField.setAccessible(true);
                int planId = (int) staticField.get(null);
                ids.add(planId);
            } catch (Exception ignored) {
            }
        }
        return ids;
    }
}
