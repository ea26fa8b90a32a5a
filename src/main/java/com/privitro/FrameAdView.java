package com.privitro;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.DimenUtils;
import com.vallelia.cleaner.StringDecryptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FrameAdView implements AdListener3 {

    private final Activity activity;

    private final FrameLayout layout;

    private final String chanceValue;

    private final String adPositionTag;

    private final int adWidthDp;

    private final int adHeightDp;

    private final AdLoader2.AdSlot2 adRequest;

    private final AdLoader2 ad;

    private final Function1<AdLoader2, Unit> onPreparedCallback;

    private final Function1<FrameLayout, Unit> onClosedCallback;

    private final Function0<Unit> onFailedCallback;

    static {

        StringDecryptor.decrypt("");
        new ConstructorMarker(null);

    }

    public FrameAdView(@NonNull Activity activity, @NonNull FrameLayout layout, String chanceValue, String adPositionTag, int adHeightDp, int adWidthDp, Function1<? super AdLoader2, Unit> onPreparedCallback, Function1<? super FrameLayout, Unit> onClosedCallback, Function0<Unit> onFailedCallback) {
        super();

        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chanceValue, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(adPositionTag, StringDecryptor.decrypt(""));

        this.activity = activity;
        this.layout = layout;
        this.chanceValue = chanceValue;
        this.adPositionTag = adPositionTag;
        this.adHeightDp = adHeightDp;
        this.adWidthDp = adWidthDp;
        this.onPreparedCallback = (Function1)onPreparedCallback;
        this.onClosedCallback = (Function1)onClosedCallback;
        this.onFailedCallback = (Function0)onFailedCallback;


        AdLoader2.AdSlot2 adRequest = (new AdLoader2.AdSlot2.Builder((AdListener3) this, (AdSizeInfo) (new AdSizeInfo() {
            public int getAdRequestAcceptedAdHeightInDp() {
                return FrameAdView.this.adHeightDp;
            }

            public int getAdRequestAcceptedAdWidthInDp() {
                return FrameAdView.this.adWidthDp;
            }

            public String getChanceKey() {
                return StringDecryptor.decrypt("");
            }


            @Override
            public String getChanceValue() {
                return FrameAdView.this.chanceValue;
            }

            public String getAdPositionTag() {
                return FrameAdView.this.adPositionTag;
            }
        }))).build();

        Intrinsics.checkNotNullExpressionValue(adRequest, StringDecryptor.decrypt(""));


        this.adRequest = adRequest;
        AdLoader2 ad = AdRegistry.getHolder(adPositionTag);

        Intrinsics.checkNotNullExpressionValue(ad, StringDecryptor.decrypt(""));

        this.ad = ad;
        this.ad.setAdConfig(this.adRequest);

    }

    public FrameAdView(Activity activity, String chanceValue, String adPositionTag) {

        this(activity, (FrameLayout)null, chanceValue, adPositionTag, 0, DimenUtils.getAdWidthDp(5), (Function1)null, (Function1)null, (Function0) null);

        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chanceValue, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(adPositionTag, StringDecryptor.decrypt(""));

    }

    public FrameAdView(Activity activity, String chanceValue, String adPositionTag, Function1<? super AdLoader2, Unit> onPreparedCallback, Function0<Unit> onFailedCallback) {

        this(activity, (FrameLayout)null, chanceValue, adPositionTag, 0, DimenUtils.getAdWidthDp(5), onPreparedCallback, (Function1)null, onFailedCallback);

        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chanceValue, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(adPositionTag, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(onPreparedCallback, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(onFailedCallback, StringDecryptor.decrypt(""));

    }

    public void onAdImpressed() {

        /* nothing */
    }



    public void onAdClicked() {

        /* nothing */
    }

    public void onAdClosed() {

        Function1<FrameLayout, Unit> callback = this.onClosedCallback;

        if (callback != null) {

            FrameLayout frameLayout = this.layout;
            Intrinsics.checkNotNull(frameLayout);
            callback.invoke(frameLayout);

        }

    }

    public void onAdFailed() {

        Function0<Unit> callback = this.onFailedCallback;

        if (callback != null) {

            callback.invoke();

        }

    }

    public void onAdPrepared() {

        Function1<? super AdLoader2, Unit> callback = this.onPreparedCallback;

        if (callback != null) {

            callback.invoke(this.ad);

        }


    }

    public final boolean isAdAvailable() {

        return ad.getAdToShow() != null;

    }

    public final void load() {

        this.ad.tryLoad(this.activity);

    }

    public static final class ConstructorMarker {

        private ConstructorMarker() {

        }


        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
