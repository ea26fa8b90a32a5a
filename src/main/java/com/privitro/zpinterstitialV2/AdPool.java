/*
 * Keeps loaded ads in order of addition. Callers read the ready count or take the best prepared
 * ad, which stays in the list until it stops being prepared.
 */
package com.privitro.zpinterstitialV2;

import com.privitro.new1.BaseAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 已加载广告的缓存；取出时只返回价格最高的可用广告，不移出缓存
 */
public class AdPool {

    private final List<BaseAd> ads = new ArrayList<>();

    public synchronized void addAd(BaseAd ad) {
        // Null, and an ad already in the list by equals, are ignored.
        if (ad != null && !ads.contains(ad)) {
            ads.add(ad);
        }
    }

    public synchronized int getReadyCount() {
        int count = 0;
        for (BaseAd ad : ads) {
            if (ad.isPrepared()) {
                count++;
            }
        }
        return count;
    }

    // 丢弃已不可用（过期、已展示）的广告，返回价格最高的可用广告
    public synchronized BaseAd pollPreparedAd() {
        BaseAd best = null;
        Iterator<BaseAd> iterator = ads.iterator();
        while (iterator.hasNext()) {
            BaseAd ad = iterator.next();
            if (!ad.isPrepared()) {
                iterator.remove();
            } else if (best == null || ad.getEcpmCents() > best.getEcpmCents()) {
                best = ad;
            }
        }
        return best;
    }
}
