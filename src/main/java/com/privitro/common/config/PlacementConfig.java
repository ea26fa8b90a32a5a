package com.privitro.common.config;

import com.privitro.common.bean.ItemBean;

import dl.o0Oo0oo.OooO0OO;

import java.util.List;

public class PlacementConfig {
    @OooO0OO("isPlacementOpen")
    private boolean isPlacementOpen;
    @OooO0OO("parallelList")
    private List<ItemBean> itemList;
    @OooO0OO("biddingList")
    private List<ItemBean> biddingList;
    @OooO0OO("ttmBidding")
    private List<ItemBean> ttmBidding;
    @OooO0OO("mtgBidding")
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
