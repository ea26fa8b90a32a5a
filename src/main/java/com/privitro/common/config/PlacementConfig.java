package com.privitro.common.config;

import com.privitro.common.bean.ItemBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlacementConfig {
    @SerializedName("isPlacementOpen")
    private boolean isPlacementOpen;
    @SerializedName("parallelList")
    private List<ItemBean> itemList;
    @SerializedName("biddingList")
    private List<ItemBean> biddingList;
    @SerializedName("ttmBidding")
    private List<ItemBean> ttmBidding;
    @SerializedName("mtgBidding")
    private List<ItemBean> mtgBidding;

    public List<ItemBean> getBiddingList() {
        return biddingList;
    }

    public List<ItemBean> getMtgBidding() {
        return mtgBidding;
    }

    public List<ItemBean> getParallelList() {
        return itemList;
    }

    public List<ItemBean> getTtmBidding() {
        return ttmBidding;
    }

    public boolean isIsPlacementOpen() {
        return isPlacementOpen;
    }

    public void setBiddingList(List<ItemBean> biddingList) {
        this.biddingList = biddingList;
    }

    public void setIsPlacementOpen(boolean isPlacementOpen) {
        this.isPlacementOpen = isPlacementOpen;
    }

    public void setMtgBidding(List<ItemBean> mtgBidding) {
        this.mtgBidding = mtgBidding;
    }

    public void setParallelList(List<ItemBean> itemList) {
        this.itemList = itemList;
    }

    public void setTtmBidding(List<ItemBean> ttmBidding) {
        this.ttmBidding = ttmBidding;
    }
}
