// Stands in for lzj's BannerViewPager (com.lzj.gallery.library), an image banner not served here.
// Keeps the members the app calls; it holds the image URLs and shows nothing.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {

    public interface BannerListener {
        void onBannerClick(int position);
    }

    private final List<String> urls = new ArrayList<>();
    private BannerListener listener;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager initBanner(List<String> urlList, boolean isGallery) {
        urls.clear();
        urls.addAll(urlList);
        return this;
    }

    public BannerViewPager addPageMargin(int pageMargin, int pageWidth) {
        return this;
    }

    public BannerViewPager addRoundCorners(int radius) {
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        return this;
    }

    public BannerViewPager finishConfig() {
        return this;
    }

    public BannerViewPager addBannerListener(BannerListener listener) {
        this.listener = listener;
        return this;
    }
}
