package com.privitro.utils;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.privitro.sdk.SampleConfig;

/**
 * 广告位参数工厂类
 * 提供常用的广告位参数配置构建方法
 */
public class AdSlotFactory {

    /**
     * 构建GDT广告平台参数
     */
    public static GMAdSlotGDTOption buildGdtSlotOption() {
        return new GMAdSlotGDTOption.Builder().setGDTAutoPlayMuted(false)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(0)
                .setGDTMinVideoDuration(0)
                .setAutoPlayPolicy(1)
                .setDownAPPConfirmPolicy(1)
                .build();
    }

    public static int getSdkInitFlag() {
        // 检查SDK是否已准备好
        return SampleConfig.isTtDownloadDialog() ? 1 : 0;
    }
}
