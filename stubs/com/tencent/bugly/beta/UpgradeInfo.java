package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly Beta's upgrade info (the upgrade module is not served): what the upgrade
 * server announces for a new version.
 */
public class UpgradeInfo {
    public String title;
    public String newFeature;
    public String versionName;
    public long fileSize;
    public long publishTime;
    public int upgradeType;
    public String apkUrl;
}
