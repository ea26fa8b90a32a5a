package com.privitro.new1;

public interface AdSizeInfo extends AdMeta {
    int getAdRequestAcceptedAdHeightInDp();

    int getAdRequestAcceptedAdWidthInDp();
}
