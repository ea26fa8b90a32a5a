package com.privitro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.DimenUtils;
import com.vallelia.cleaner.StringDecryptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerView implements AdListener3 {

    private final Activity activity;

    private final ViewGroup container;

    private final String chanceValue;

    private final String adPositionTag;

    private final AdLoader2.AdSlot2 adRequest;

    private final AdLoader2 ad;

    private final int adHeightDp;

    private final int adWidthDp;

    private Function1<? super AdLoader2, Unit> preparedCallback;

    static {

        StringDecryptor.decrypt("");
        new ConstructorMarker(null);

    }

    public AdBannerView(@NonNull Activity activity, @NonNull ViewGroup container, String chanceValue, String adPositionTag, int adHeightDp, int adWidthDp) {

        super();
        Intrinsics.checkNotNullParameter(chanceValue, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(adPositionTag, StringDecryptor.decrypt(""));
        this.activity = activity;
        this.container = container;
        this.chanceValue = chanceValue;
        this.adPositionTag = adPositionTag;
        this.adHeightDp = adHeightDp;
        this.adWidthDp = adWidthDp;

        AdLoader2.AdSlot2 adRequest = (new AdLoader2.AdSlot2.Builder((AdListener3) this, new AdSizeInfo() {
            public int getAdRequestAcceptedAdHeightInDp() {
                return AdBannerView.this.adHeightDp;
            }

            public int getAdRequestAcceptedAdWidthInDp() {
                return AdBannerView.this.adWidthDp;
            }

            @Override
            public String getChanceKey() {
                return StringDecryptor.decrypt("");
            }

            public String getChanceValue() {
                return AdBannerView.this.chanceValue;
            }

            public String getAdPositionTag() {
                return AdBannerView.this.adPositionTag;
            }
        })).build();

        Intrinsics.checkNotNullExpressionValue(adRequest, StringDecryptor.decrypt(""));


        this.adRequest = adRequest;
        AdLoader2 ad = AdRegistry.getHolder(adPositionTag);

        Intrinsics.checkNotNullExpressionValue(ad, StringDecryptor.decrypt(""));

        this.ad = ad;
        this.ad.setAdConfig(this.adRequest);

    }

    public AdBannerView(Activity activity, ViewGroup container, String chanceValue, String adPositionTag) {

        this(activity, container, chanceValue, adPositionTag, DimenUtils.getAdHeightDp(200), DimenUtils.getAdWidthDp(5));

        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(container, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chanceValue, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(adPositionTag, StringDecryptor.decrypt(""));

    }


    public void onAdPrepared() {

        Activity activity = this.activity;

        if (activity != null) {

            if (!this.ad.show(activity, this.container) && this.container != null) {

                this.container.setVisibility(View.GONE);

            }

        }

        Function1<? super AdLoader2, Unit> callback = this.preparedCallback;

        if (callback != null) {

            callback.invoke(this.ad);

        }

    }

    public void onAdClosed() {

        if (this.container != null) {

            this.container.setVisibility(View.GONE);

        }

    }

    public void onAdImpressed() {

        /* nothing */
    }

    public void onAdFailed() {

        /* nothing */

    }

    public void onAdClicked() {

        /* nothing */

    }

    public final void load() {

        this.ad.tryLoad(this.activity);

    }

    public final boolean tryShow() {

        if (this.ad.getAdToShow() == null) {

            return false;

        } else {

            boolean showed = this.ad.show(this.activity, this.container);

            if (!showed && this.container != null) {

                this.container.setVisibility(View.GONE);

            }

            return showed;
        }

    }

    public static final class ConstructorMarker {

        private ConstructorMarker() {

        }


        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
