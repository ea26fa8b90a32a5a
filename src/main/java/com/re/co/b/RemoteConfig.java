/*
 * Groups the remote config into four parts read through getters: general switches and URLs in
 * Common, tab labels in TabNames, feature switches in ModuleSwitch and the plan caps in PlanC. The
 * nested classes hold only public fields, with no logic or defaults beyond Java's own.
 */
package com.re.co.b;

/**
 * The app-wide remote config: switches, tab names and the ad plans.
 */
public class RemoteConfig extends AbsConfigBean {

    /**
     * Any of the four parts is null when nothing filled it, so callers check it before reading its
     * fields.
     */
    private Common common;
    private TabNames tabNames;
    private ModuleSwitch moduleSwitch;
    private PlanC plan;

    public Common getCommon() {
        return common;
    }

    public TabNames getTabNames() {
        return tabNames;
    }

    public ModuleSwitch getModuleSwitch() {
        return moduleSwitch;
    }

    public PlanC getPlan() {
        return plan;
    }

    public static class Common {
        public long apkCheckInterval;
        public String feedbackUrl;
        public String shopTabName;
        public boolean feedBackSwitch;
        public boolean showPermsPage;
        public boolean wxShowOnMain;
        public boolean antiVirusSw;
        public boolean mainPageWeather;
        public boolean mainPageBaidu;
        public boolean mainPageKs;
        public boolean mainPageRuiShi;
    }

    public static class TabNames {
        public String mainTaskTab;
        public String weatherTab;
        public String ksTab;
        public String baiduTab;
        public String newsTab;
    }

    public static class ModuleSwitch {
        public boolean newUserPackage;
    }
}
