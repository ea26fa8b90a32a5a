/*
 * Drives the result page card. bindView finds the done text and the ad wrapper, show fills the
 * text and starts a native ad load into the wrapper, and release frees the ad slot. bindView must
 * run before show, because show writes to both views it found. The listener hides the wrapper when
 * the ad fails, is closed, or cannot be shown once prepared, so a missing ad leaves no empty
 * space.
 */
package dl.done;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mf.mainfunctions.R;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.DimenUtils;
import com.vallelia.cleaner.StringDecryptor;

/**
 * The result page's card: what was done and a native ad below it.
 */
public class ResultCardManager {
    private final Activity activity;
    private final int cardType;
    private final String chance;
    private final String state;
    private TextView doneText;
    private ViewGroup adWrapper;
    private AdLoader2 adLoader;
    private AdLoader2.AdSlot2 adSlot;

    public ResultCardManager(Activity activity, int cardType, String chance, String state) {
        this.activity = activity;
        this.cardType = cardType;
        this.chance = chance;
        this.state = state;
    }

    public void bindView(View view) {
        doneText = view.findViewById(R.id.tv_done_text);
        adWrapper = view.findViewById(R.id.result_native_ad_wrapper);
    }

    public void show(View view, Object data) {
        doneText.setText(ModuleListBinder.doneText(activity, cardType, data));
        // The loader comes from the shared registry by tag, and the slot built below is set on it
        // before loading. The slot is kept so that start can set it again and release can free it.
        adLoader = AdRegistry.getHolder(StringDecryptor.decrypt(""));
        adSlot = new AdLoader2.AdSlot2.Builder(new AdListener3() {
            @Override
            public void onAdPrepared() {
                // A false result from show hides the wrapper instead of leaving it empty on the
                // page.
                if (!adLoader.show(activity, adWrapper)) {
                    adWrapper.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClosed() {
                adWrapper.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailed() {
                adWrapper.setVisibility(View.GONE);
            }

            @Override
            public void onAdImpressed() {
            }
        }, new AdSizeInfo() {
            @NonNull @Override public String getAdPositionTag() {
                return StringDecryptor.decrypt("");
            }

            @Nullable @Override public String getChanceKey() {
                return StringDecryptor.decrypt("");
            }

            @Nullable @Override public String getChanceValue() {
                // The chance value is the one passed in at construction, while the key and tag are
                // fixed strings.
                return chance;
            }

            @Override public int getAdRequestAcceptedAdWidthInDp() {
                return DimenUtils.getAdWidthDp(0);
            }

            @Override public int getAdRequestAcceptedAdHeightInDp() {
                return 0;
            }
        }).build();
        adLoader.setAdConfig(adSlot);
        adLoader.tryLoad(activity);
    }

    /**
     * Sets the same slot on the loader again. This does nothing before show or after release,
     * because then the loader or slot is null.
     */
    public void start() {
        if (adLoader != null && adSlot != null) {
            adLoader.setAdConfig(adSlot);
        }
    }

    public void stop() {
    }

    /**
     * Frees the slot once and clears it, so a second call or a later start does nothing. The
     * loader itself is kept.
     */
    public void release() {
        if (adSlot != null) {
            adSlot.release();
            adSlot = null;
        }
    }
}
