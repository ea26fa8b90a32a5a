package com.b.common.bean;

import com.re.co.b.AbsConfigBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CleanConfig extends AbsConfigBean {
    public static int TYPE_BAI_DU = 1;
    public static int TYPE_TOU_TIAO = 2;
    public static int TYPE_MIX_DIY = 3;
    public static int TYPE_RANDOM = 4;
    public static int TYPE_COPY_CLIPBOARD_PERIOD_UNIT_HOUR = 4;
    public static int TYPE_COPY_CLIPBOARD_PERIOD_UNIT_MUNITE = 5;
    public static int TYPE_COPY_CLIPBOARD_PERIOD_UNIT_SECOND = 6;
    private CpuCoolingDialogConfig cpuCoolingDialogConfig;
    private BatteryDialogConfig batteryDialogConfig;
    private FeedsConfig feedsConfig;
    private DialogConfig spVideoTXSP;
    private DialogConfig spVideoYK;
    private DialogConfig spVideoAQY;
    private DialogConfig spVideoKS;
    private DialogConfig spVideoDY;
    private DialogConfig spPicTXSP;
    private DialogConfig spPicYK;
    private DialogConfig spPicAQY;
    private DialogConfig spPicKS;
    private DialogConfig spPicDY;
    private DialogConfig ecPicKS;
    private DialogConfig ecPicDY;
    private DialogConfig ecVideoKS;
    private DialogConfig ecVideoDY;
    private NotifyConfig notifyEcKS;
    private NotifyConfig notifyEcDY;
    private NotifyConfig notifySpTXSP;
    private NotifyConfig notifySpYK;
    private NotifyConfig notifySpAQY;
    private NotifyConfig notifySpKS;
    private NotifyConfig notifySpDY;
    private RulesMatch rulesMatch;
    private ResultPageConfig resultPageConfig;
    private RiverDiversionConfig riverDiversionConfig;
    private HomePageTabConfig homePageTabConfig;
    private GuideViewConfig guideViewConfig;
    private List<String> rulesChannels;
    private Vip vip;
    private FakerUserConfig fakerUserConfig;
    private CCConfig CCConfig;
    private ConditionConfig conditionConfig;

    public static class FakerUserConfig {
        public List<String> needCheckChannelList;
        public long requestInterval;
    }

    public static class Vip {
        public boolean isShowMineTab = true;
        public String mineTabBadge;
        public int brandSpecialCleanRangeTime = 6;
        public boolean isEnabledLoginBeforePayment = false;
        public boolean isEnabledCoupon = false;
    }

    public static class ConditionConfig {
        public int timeSinceInstallNoMain = 10;
    }

    public static class GuideViewConfig {
        public boolean isInduceMode;
        public boolean isEnabled = true;
    }

    public static class CCConfig {
        public boolean enable;
        @SerializedName("copy_period_times")
        public int copyPeriodTimes;
        @SerializedName("jumplink_url")
        public String jumplinkUrl;
    }

    public static class RiverDiversionConfig {
        public List<String> rdChannel;
        public int rdWay;
        public int rdScene;
    }

    public static class ResultPageConfig {
        public boolean enable;
        public String channel;
        public String videoLocalUrl;
        public String resultPageLink;
        public String resultPageContentUrl;
        public String resultPageTxt1, resultPageTxt2;
        public int resultPageType;
    }

    public static class HomePageTabConfig {
        public boolean enable;
        @SerializedName("tab_icon_url")
        public String tabIconUrl;
        @SerializedName("tab_content_url")
        public String tabContentUrl;
    }

    public static class DialogConfig {
        public boolean enable;
        public String videoLocalUrl;
        public String dialogContentUrl;
        public String dialogTxt1;
        public String dialogTxt2;
        public String dialogLink;
    }

    public static class CpuCoolingDialogConfig {
        public long displayInterval;
        public long activePassiveInterval;
    }

    public static class BatteryDialogConfig {
        public long displayInterval;
        public long activePassiveInterval;
    }

    public static class FeedsConfig {
        @SerializedName("news_ad_first_index")
        public int firstAdIndex = 1;
        @SerializedName("news_ad_interval_count")
        public int adIntervalCount = 2;
        @SerializedName("auto_refresh_interval")
        public int refreshInterval = 15;
        @SerializedName("locker_news_style_3")
        public int newsType = TYPE_BAI_DU;
        @SerializedName("locker_name")
        public boolean lockerNameShow;
        @SerializedName("news_ad_baidu_enable_2")
        public boolean bdFeedAdEnable;
        @SerializedName("news_ad_baidu_cpm")
        public int bdAdCPM;
        @SerializedName("bd_ad_max_count")
        public int bdAdMaxCount = 10;
        @SerializedName("bd_ad_valid_time")
        public long bdAdValidTime = 45;
    }

    public static class NotifyConfig {
        public boolean enable;
        public String notifyTitle;
        public String notifyDesc;
        public String notifyBtnDesc;
        public String notifyIconUrl;
        public String notifyLink;
    }

    public List<String> getChannel() {
        return rulesChannels;
    }

    public FeedsConfig getFeedsConfig() {
        if (feedsConfig == null) feedsConfig = new FeedsConfig();
        return feedsConfig;
    }

    public DialogConfig getSpVideoTXSP() {
        return spVideoTXSP;
    }

    public DialogConfig getSpVideoYK() {
        return spVideoYK;
    }

    public DialogConfig getSpVideoAQY() {
        return spVideoAQY;
    }

    public DialogConfig getSpVideoKS() {
        return spVideoKS;
    }

    public DialogConfig getSpVideoDY() {
        return spVideoDY;
    }

    public DialogConfig getSpPicTXSP() {
        return spPicTXSP;
    }

    public DialogConfig getSpPicYK() {
        return spPicYK;
    }

    public DialogConfig getSpPicAQY() {
        return spPicAQY;
    }

    public DialogConfig getSpPicKS() {
        return spPicKS;
    }

    public DialogConfig getSpPicDY() {
        return spPicDY;
    }

    public DialogConfig getEcPicKS() {
        return ecPicKS;
    }

    public DialogConfig getEcPicDY() {
        return ecPicDY;
    }

    public DialogConfig getEcVideoKS() {
        return ecVideoKS;
    }

    public DialogConfig getEcVideoDY() {
        return ecVideoDY;
    }

    public NotifyConfig getNotifyEcKS() {
        return notifyEcKS;
    }

    public NotifyConfig getNotifyEcDY() {
        return notifyEcDY;
    }

    public NotifyConfig getNotifySpTXSP() {
        return notifySpTXSP;
    }

    public NotifyConfig getNotifySpYK() {
        return notifySpYK;
    }

    public NotifyConfig getNotifySpAQY() {
        return notifySpAQY;
    }

    public NotifyConfig getNotifySpKS() {
        return notifySpKS;
    }

    public NotifyConfig getNotifySpDY() {
        return notifySpDY;
    }

    public RulesMatch getRulesMatch() {
        if (rulesMatch == null) rulesMatch = new RulesMatch();
        return rulesMatch;
    }


    public static class RulesMatch {
        public static final int TYPE_ALL_OPEN = 2;//全部开启
        public static final int TYPE_ONLY_NATURE_OPEN = 1;//只开启原生锁屏
        public static final int TYPE_ALL_CLOSE = 0;//全部关闭
        public int gdtDirectDownloadTime = 0;
        public int csjDirectDownloadTime = 0;
        public long notifyStartHours = 24;
        public long lockerRestartHours = 60;
        public int showFeedTime = 0;
        public boolean appLabelShow;
        public int rulesMarketType = 0;
        public int rulesApkType = 0;
    }

    public CCConfig getCCConfig() {
        return CCConfig;
    }

    public void setCCConfig(CCConfig CCConfig) {
        this.CCConfig = CCConfig;
    }

    public BatteryDialogConfig getBatteryDialogConfig() {
        BatteryDialogConfig batteryDialogConfig = this.batteryDialogConfig;
        return batteryDialogConfig == null ? new BatteryDialogConfig() : batteryDialogConfig;
    }

    public CpuCoolingDialogConfig getCpuCoolingDialogConfig() {
        CpuCoolingDialogConfig cpuCoolingDialogConfig = this.cpuCoolingDialogConfig;
        return cpuCoolingDialogConfig == null ? new CpuCoolingDialogConfig() : cpuCoolingDialogConfig;
    }

    public ResultPageConfig getResultPageConfig() {
        return resultPageConfig;
    }

    public HomePageTabConfig getHomePageTabConfig() {
        return homePageTabConfig;
    }

    public void setHomePageTabConfig(HomePageTabConfig homePageTabConfig) {
        this.homePageTabConfig = homePageTabConfig;
    }

    public void setResultPageConfig(ResultPageConfig resultPageConfig) {
        this.resultPageConfig = resultPageConfig;
    }

    public RiverDiversionConfig getRiverDiversionConfig() {
        return riverDiversionConfig;
    }

    public void setRiverDiversionConfig(RiverDiversionConfig riverDiversionConfig) {
        this.riverDiversionConfig = riverDiversionConfig;
    }

    public List<String> getRulesChannels() {
        return rulesChannels;
    }

    public void setRulesChannels(List<String> rulesChannels) {
        this.rulesChannels = rulesChannels;
    }

    public GuideViewConfig getGuideViewConfig() {
        GuideViewConfig guideViewConfig = this.guideViewConfig;
        return guideViewConfig == null ? new GuideViewConfig() : guideViewConfig;
    }

    public Vip getVip() {
        Vip vip = this.vip;
        return vip == null ? new Vip() : vip;
    }

    public FakerUserConfig getFakerUserConfig() {
        if (fakerUserConfig == null) {
            fakerUserConfig = new FakerUserConfig();
        }
        return fakerUserConfig;
    }

    public ConditionConfig getConditionConfig() {
        if (conditionConfig == null) {
            conditionConfig = new ConditionConfig();
        }
        return conditionConfig;
    }
}
