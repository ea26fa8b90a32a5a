package com.privitro.common.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallelia.cleaner.StringDecryptor;

import com.google.gson.annotations.SerializedName;

public class ItemBean implements Cloneable{

    @SerializedName("pmId")
    private String pmId;

    @SerializedName("adType")
    private String adTypeId;

    @SerializedName("id")
    private String id;

    @SerializedName("id2")
    private String id2;

    @SerializedName("cpm")
    private int cpm;

    @SerializedName("cpmLevel")
    private int cpmLevel = 1;

    @SerializedName("layer")
    private int layer;

    @SerializedName("cType")
    private String cType = "";

    @SerializedName("rType")
    private String rType;

    @SerializedName("idType")
    private String idType = "";

    @SerializedName("noretry")
    private int noRetry = 0;

    @SerializedName("baseId")
    private int baseId = 0;

    @SerializedName("mixPrice")
    private int mixPrice = 0;

    @SerializedName("floorPrice")
    private int floorPrice = 0;

    private String realEcpm = "";

    private boolean isBidding = false;

    @SerializedName("name")
    private String name = "";

    private Integer price = null;
    private boolean findPriceRangRes = false;

    // 取名称中最后一个分隔符之后的数字作为价格
    private Integer findPriceRang(){
        Integer res = null;
        if(!TextUtils.isEmpty(name)){
            String bangeSep = StringDecryptor.decrypt("");
            int start = name.lastIndexOf(bangeSep);
            if(start>=0){
                try {
                    res = Integer.parseInt(name.substring(start+1));
                } catch (Exception e) {

                }
            }
        }
        return res;
    }



    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAdType() {
        return cType;
    }

    public String getAdTypeId() {
        return adTypeId;
    }

    public int getBaseId() {
        return baseId;
    }

    public String getCType() {
        return cType;
    }

    public int getCpm() {
        return cpm;
    }

    public int getCpmLevel() {
        return cpmLevel;
    }

    public int getFloorPriceCent(){
        return floorPrice * 100;
    }

    public String getId() {
        return id;
    }
    public String getId2() {
        return id2;
    }

    public String getIdType() {
        return idType;
    }

    public int getLayer() {
        return layer;
    }

    public int getMixPrice() {
        return mixPrice;
    }

    public String getName() {
        return name;
    }

    public int getNoRetry() {
        return noRetry;
    }

    public String getPmId() {
        return pmId;
    }

    public Integer getPrice() {
        if(!findPriceRangRes){
            price = findPriceRang();
            findPriceRangRes = true;
        }
        return price;
    }

    public int getPriceCentOr0() {
        Integer priceOr0 = getPrice();
        return priceOr0 != null ?  priceOr0 * 100: 0;
    }

    public Integer getPriceOr0() {
        Integer priceOr0 = getPrice();
        return priceOr0 != null ?  priceOr0: 0;
    }

    public String getRealEcpm() {
        return realEcpm;
    }

    public String getrType() {
        return rType;
    }

    public boolean isBidding() {
        return isBidding;
    }

    public void setAdType(String cType) {
        this.cType = cType;
    }

    public void setAdTypeId(String adTypeId) {
        this.adTypeId = adTypeId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public void setBidding(boolean bidding) {
        isBidding = bidding;
    }

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(int cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public void setFloorPrice(int floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setMixPrice(int mixPrice) {
        this.mixPrice = mixPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoRetry(int noRetry) {
        this.noRetry = noRetry;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public void setRealEcpm(String realEcpm) {
        this.realEcpm = realEcpm;
    }

    public void setcType(String cType) {
        this.cType = cType;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + adTypeId + "'" +
                StringDecryptor.decrypt("") + id + "'" +
                StringDecryptor.decrypt("") + cpm + "'" +
                StringDecryptor.decrypt("") + cpmLevel + "'" +
                StringDecryptor.decrypt("") + layer +
                StringDecryptor.decrypt("") + cType +
                StringDecryptor.decrypt("") + idType +
                StringDecryptor.decrypt("") + noRetry +
                "}";
    }
}
