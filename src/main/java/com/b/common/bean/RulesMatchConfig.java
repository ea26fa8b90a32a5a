package com.b.common.bean;

import com.vallelia.cleaner.StringDecryptor;
import com.re.co.b.AbsConfigBean;

import dl.annotation.FieldName;

public class RulesMatchConfig extends AbsConfigBean {

    @FieldName("AutoAgreeMinutes")
    public long autoAgreeTime = 2460;
    @FieldName("NatureProtectTime")
    private long natureProtectTime;

    @FieldName("NatureLockerEnable")
    public boolean natureLockerEnable = true;

    @FieldName("AutoAgreeEnable")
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
