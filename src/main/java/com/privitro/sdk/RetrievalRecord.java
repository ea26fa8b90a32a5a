package com.privitro.sdk;

public class RetrievalRecord {

    private RetrievalRecord() {
    }

    private long timestamp;

    private AdSourceFilter info;

    public long getTimestamp() {
        return timestamp;
    }

    public AdSourceFilter getInfo() {
        return info;
    }

    public RetrievalRecord(AdSourceFilter info, long timestamp) {
        this.info = info;
        this.timestamp = timestamp;
    }
}
