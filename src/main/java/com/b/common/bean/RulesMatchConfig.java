package com.b.common.bean;

import com.vallelia.cleaner.StringDecryptor;
import com.re.co.b.AbsConfigBean;

import com.google.gson.annotations.SerializedName;

public class RulesMatchConfig extends AbsConfigBean {

    @SerializedName("AutoAgreeMinutes")
    public long autoAgreeTime = 2460;
    @SerializedName("NatureProtectTime")
    private long natureProtectTime;

    @SerializedName("NatureLockerEnable")
    public boolean natureLockerEnable = true;

    @SerializedName("AutoAgreeEnable")
    public boolean autoAgreeEnable = true;


    public long getNatureProtectTime() {
        return natureProtectTime;
    }

    public void setNatureProtectTime(long natureProtectTime) {
        this.natureProtectTime = natureProtectTime;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + natureProtectTime +
                StringDecryptor.decrypt("") + autoAgreeTime +
                "}";
    }
}
