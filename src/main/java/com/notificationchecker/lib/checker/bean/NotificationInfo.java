package com.notificationchecker.lib.checker.bean;

/**
 * One guide notification: its type (130001 home, 130003 back guide), the feature it guides to and
 * the argument its title is formatted with.
 */
public class NotificationInfo {

    /**
     * Only the type can change after construction; the guide type and title argument are fixed.
     */
    private int type;
    private String guideType;
    private String titleArg;

    public NotificationInfo(int type, String guideType, String titleArg) {
        this.type = type;
        this.guideType = guideType;
        this.titleArg = titleArg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGuideType() {
        return guideType;
    }

    public String getTitleArg() {
        return titleArg;
    }
}
