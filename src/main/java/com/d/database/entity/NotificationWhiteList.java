/*
 * Room row for one app in the white list, keyed by package name, with its label and a flag that
 * WhiteListDao.countUnchecked filters on.
 */
package com.d.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An app whose notifications the organizer handles; check = off means the user let it through.
 */
@Entity(tableName = "notification_white_list")
public class NotificationWhiteList {

    /**
     * One row per package; a second insert of the same name is ignored by insertAll.
     */
    @PrimaryKey
    @NonNull
    private String packageName = "";
    private String appName;
    /**
     * Stored as 0 or 1; isInWhiteList counts the row only when this is false.
     */
    private boolean check;

    @NonNull
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
