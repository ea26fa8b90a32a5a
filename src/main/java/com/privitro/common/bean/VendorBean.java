/*
 * Gson model of the ad SDK vendor list. Each entry holds a vendor name, up to three app ids, a
 * token and an app name, and every string is left null when its key is absent.
 */
package com.privitro.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorBean {

    /**
     * Null when the JSON has no vendorList key.
     */
    @SerializedName("vendorList")
    private List<VendorListBean> vendorList;

    public List<VendorListBean> getVendorList() {
        return vendorList;
    }

    /**
     * Field names must match the JSON keys in the annotations exactly, so renaming a key means
     * changing its annotation too.
     */
    public static class VendorListBean {
        @SerializedName("vendorName")
        private String vendorName;
        @SerializedName("appId")
        private String appId;
        @SerializedName("appId1")
        private String appId1;
        @SerializedName("appId2")
        private String appId2;
        @SerializedName("token")
        private String token;
        @SerializedName("appName")
        private String appName;

        public String getVendorName() {
            return vendorName;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppId1() {
            return appId1;
        }

        public String getAppId2() {
            return appId2;
        }

        public String getToken() {
            return token;
        }

        public String getAppName() {
            return appName;
        }
    }
}
