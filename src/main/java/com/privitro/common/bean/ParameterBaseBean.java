package com.privitro.common.bean;

import com.google.gson.annotations.SerializedName;

class ParameterBaseBean {
    @SerializedName("requestInterval")
    int requestInterval;
    /**
     * 两次展示之间的间隔
     */
    @SerializedName("showInterval")
    int showInterval;
    /**
     * 沉默时间
     */
    @SerializedName("silenceTime")
    int silenceTime;

    @SerializedName("maxnum")
    int maxnum = 30;

    public int getMaxnum() {
        return maxnum;
    }

    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }

    @SerializedName("disbt")
    private int dislikeBtn = 10;

    public int getDislikeBtn() {
        return dislikeBtn;
    }

    public void setDislikeBtn(int dislikeBtn) {
        this.dislikeBtn = dislikeBtn;
    }


    @SerializedName("tout")
    private long timeOut = 1500L;


    public int getRequestInterval() {
        return requestInterval;
    }

    public int getShowInterval() {
        return showInterval;
    }

    public int getSilenceTime() {
        return silenceTime;
    }
    public long getTimeOut() {
        return timeOut;
    }

    public void setShowInterval(int showInterval) {
        this.showInterval = showInterval;
    }

    public void setSilenceTime(int silenceTime) {
        this.silenceTime = silenceTime;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }


}
