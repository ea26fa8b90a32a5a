/*
 * Room row for one installed app, keyed by package name, with its label, two time values and two
 * flags; Room reaches the private fields through the getters and setters.
 */
package com.d.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "app_detail")
public class AppDetail {

    @PrimaryKey
    @NonNull
    private String pkgName = "";
    private String appName;
    private long installDate;
    private long lastUpdateTime;
    private boolean isSystem;
    private boolean doppelganger;

    @NonNull
    public String getPkgName() {
        return pkgName;
    }

    /**
     * Changing the key on a stored object makes Room treat it as a different row on the next
     * insert or update.
     */
    public void setPkgName(@NonNull String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setIsSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public boolean isDoppelganger() {
        return doppelganger;
    }

    public void setDoppelganger(boolean doppelganger) {
        this.doppelganger = doppelganger;
    }
}
