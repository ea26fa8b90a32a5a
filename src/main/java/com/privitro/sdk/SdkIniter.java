package com.privitro.sdk;

import com.privitro.common.bean.VendorBean;
import com.privitro.common.config.PriviTroConfig;

import adsdk.AdSdkManager;

/**
 * Keeps the options PriviTroSdk.initSdk was given and brings the ad SDKs up once, with the vendors of the ad config.
 */
public class SdkIniter {

    private String appId;
    private boolean personalRecommend;
    private boolean secondDownload;
    private boolean flexClickArea;
    private volatile boolean initialized;

    public void init(String appId, boolean personalRecommend, boolean secondDownload, boolean flexClickArea) {
        this.appId = appId;
        this.personalRecommend = personalRecommend;
        this.secondDownload = secondDownload;
        this.flexClickArea = flexClickArea;
    }

    // Before every ad load.
    public void init() {
        ensureInitialized();
    }

    public synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        VendorBean vendorBean = PriviTroConfig.getVendorBean();
        if (vendorBean != null && vendorBean.getVendorList() != null) {
            AdSdkManager.getInstance().initVendors(vendorBean.getVendorList());
            initialized = true;
        }
    }
}
