/*
 * Builds one ad loader for the feed in the constructor and sets its slot there, so getAd and
 * prefetch only read or load. getAd returns a ready loader ad when there is one, and otherwise
 * takes the oldest item from the shared BidCache. That result may be null when the cache is empty
 * too. prefetch starts a load only when no ad is waiting, so it never loads over a ready one.
 */
package dl.feed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.new1.AdInstance;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.DimenUtils;
import com.vallelia.cleaner.StringDecryptor;

import dl.feed.cache.BidCache;

/**
 * Hands the feed's ad slots an ad: a loaded feed ad first, else one of the Baidu feed's own ad items.
 * The slots take the ads when the list is idle, so the loader's callbacks do nothing.
 */
public class FeedAdManager {

    private final Activity activity;
    private final AdLoader2 loader;

    public FeedAdManager(Activity activity) {
        this.activity = activity;
        loader = AdRegistry.getHolder(StringDecryptor.decrypt(""));
        loader.setAdConfig(new AdLoader2.AdSlot2.Builder(new AdListener3() {
            @Override
            public void onAdPrepared() {
            }

            @Override
            public void onAdImpressed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailed() {
            }
        }, new AdSizeInfo() {
            @Override
            public int getAdRequestAcceptedAdWidthInDp() {
                return DimenUtils.getAdWidthDp(activity, 0);
            }

            @Override
            public int getAdRequestAcceptedAdHeightInDp() {
                return 0;
            }

            @NonNull
            @Override
            public String getAdPositionTag() {
                return StringDecryptor.decrypt("");
            }

            @Nullable
            @Override
            public String getChanceKey() {
                return StringDecryptor.decrypt("");
            }

            @Nullable
            @Override
            public String getChanceValue() {
                return StringDecryptor.decrypt("");
            }
        }).build());
    }

    /**
     * The return type is Object because the result is either an AdInstance or a BidCache item, or
     * null. Callers must check which one they got.
     */
    public Object getAd() {
        AdInstance ad = loader.getAdToShow();
        if (ad != null) {
            return ad;
        }
        // poll removes the item, so each cached feed item is handed out at most once.
        return BidCache.getInstance().poll();
    }

    /**
     * Calling this repeatedly while an ad is ready is cheap, since getAdToShow is checked first.
     */
    public void prefetch() {
        if (loader.getAdToShow() == null) {
            loader.tryLoad(activity);
        }
    }
}
