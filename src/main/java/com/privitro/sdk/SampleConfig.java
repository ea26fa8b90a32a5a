package com.privitro.sdk;

import com.velraria.common.util.TimeUtils;
import com.privitro.common.config.ClickArea;
import com.privitro.common.config.PersonalRecommend;
import com.privitro.common.config.SecondDownload;
import com.privitro.utils.AdEventReporter;
import com.vallelia.cleaner.StringDecryptor;

import kotlin.random.Random;
import dl.store.LocalCounterStore;

public final class SampleConfig {

    private static PersonalRecommend personalRecommend = null;//云控下发的原数据
    private static boolean sampleHit = false;//本次抽样命中结果

    private static SecondDownload secondDownload = null;

    private static ClickArea clickArea = null;

    public static final void setPersonalRecommend(PersonalRecommend config) {
        personalRecommend = config;
        refreshSample();
    }

    public static final boolean isSampleHit() {
        return sampleHit;
    }

    public static final boolean isUserFunctionEnabled() {
        return personalRecommend != null ? personalRecommend.getEnableUserFunction() : false;
    }

    public static final boolean isPersonalRecommendAllowed() {
        return isUserFunctionEnabled() ? PriviTroSdk.getPersonalRecommendEnable() : true;
    }

    public static final void reportSampleEventIfDue() {
        // 用户分组埋点上报
        long lastReportTimetamp = LocalCounterStore.getLong(StringDecryptor.decrypt(""));
        long currentTime = System.currentTimeMillis();
        if (TimeUtils.isReportDue(lastReportTimetamp, currentTime) && isSampleHit()) {
            AdEventReporter.reportEvent(PriviTroSdk.getPersonalRecommendEnable(), isUserFunctionEnabled());
            LocalCounterStore.putLong(StringDecryptor.decrypt(""), currentTime);
        }
    }

    public static final boolean isButtonClickOnly() {
        return clickArea != null ? clickArea.getButtonClickOnly() : false;
    }


    public static final boolean isTtDownloadDialog() {
        return secondDownload != null ? secondDownload.getTtDownloadDialog() : false;
    }

    public static final boolean isTxDownloadDialog() {
        return secondDownload != null ? secondDownload.getTxDownloadDialog() : false;
    }

    public static final void setSecondDownload(SecondDownload sd) {
        secondDownload = sd;
    }

    public static final void setClickArea(ClickArea ca) {
        clickArea = ca;
    }

    /**
     * 每次下发后不一定触发抽样变化，需要还原抽样结果。仅在抽样率变化时才重新抽样并保存。
     */
    private static final void refreshSample() {
        // 关闭用户分组
        int samplePercent = personalRecommend != null ? personalRecommend.getSamplePercent() : 0;
        if (samplePercent == 0) {
            LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), false);
            LocalCounterStore.putInt(StringDecryptor.decrypt(""), 0);
            return;
        }
        // 开关开启
        boolean oldSampleHit = LocalCounterStore.getBoolean(StringDecryptor.decrypt(""), false);
        int oldSamplePercent = LocalCounterStore.getInt(StringDecryptor.decrypt(""), 0);
        // 抽样率变化
        if (samplePercent != oldSamplePercent) {
            int randomNum = Random.Default.nextInt(1, 101);
            sampleHit = randomNum <= samplePercent; //[1, sample]
            LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), sampleHit);
            LocalCounterStore.putInt(StringDecryptor.decrypt(""), samplePercent);
        } else {
            sampleHit = oldSampleHit;
        }
    }

}
