package com.privitro.new1;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.sdk.SampleConfig;
import com.vallelia.cleaner.StringDecryptor;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADData;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdContainer;
import com.sigmob.windad.natives.WindNativeAdRender;

import java.util.ArrayList;
import java.util.List;

public class SigmobNativeAd extends AbstractAd {

    private NativeADData nativeAd;

    public SigmobNativeAd(@NonNull String adRequestId, @NonNull ItemBean itemBean, @NonNull NativeADData nativeAd) {
        super(adRequestId, itemBean);
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup container) {
        if (!isNetworkReady()) {
            return false;
        }
        if (!super.showInto(activity, container)) {
            return false;
        }
        if (nativeAd == null) {
            return false;
        }
        WindNativeAdContainer nativeAdContainer = new WindNativeAdContainer(activity);
        NativeAdRender nativeAdRender = new NativeAdRender(itemBean.getAdTypeId(), new NativeADEventListener() {
            @Override
            public void onADError(WindAdError windAdError) {
                notifyExposureFailed();
            }

            @Override
            public void onADExposed() {
                notifyShown();
            }

            @Override
            public void onADClicked() {
                notifyClicked();
            }

            @Override
            public void onADStatusChanged(String status) {
            }
        });
        nativeAd.connectAdToView(activity, nativeAdContainer, nativeAdRender);
        //渲染后设置dislike回调
        nativeAd.setDislikeInteractionCallback(activity, new NativeADData.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                notifyClosed();
            }

            @Override
            public void onCancel() {
            }
        });
        container.removeAllViews();
        container.addView(nativeAdContainer);
        attached = true;
        return true;
    }


    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }


    public static class NativeAdRender implements WindNativeAdRender<NativeADData> {
        private ImageView iconView;
        private ImageView channelLogo;
        private ImageView closeButton;
        private TextView titleView;
        private TextView descView;
        private Button ctaButton;
        private View adWrapper;
        private FrameLayout mediaContainer;
        private ImageView imageView;
        private FrameLayout imageGroup;
        private ImageView leftImage;
        private ImageView rightImage;
        private ImageView midImage;
        private Context mContext;
        private NativeADEventListener mAdInteractionListener;

        private String adTypeId;

        private View adView;

        public NativeAdRender(String adTypeId, NativeADEventListener listener) {
            this.adTypeId = adTypeId;
            mAdInteractionListener = listener;
        }

        @Override
        public View createView(@NonNull Context context, int viewType) {
            mContext = context;
            if (adView == null) {
                // the layout is chosen by the ad type id
                if (adTypeId.equals(StringDecryptor.decrypt(""))) {
                    adView = LayoutInflater.from(context).inflate(R.layout.sig_view_main_banner_150, null);
                } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
                    adView = LayoutInflater.from(context).inflate(R.layout.sig_native_custom_view_done, null);
                }
            }
            if (adView != null && adView.getParent() != null) {
                ((ViewGroup)adView.getParent()).removeView(adView);
            }
            return adView;
        }

        @Override
        public void renderAdView(@NonNull View view, NativeADData nativeADData) {

            iconView = view.findViewById(R.id.img_logo);
            channelLogo = view.findViewById(R.id.channel_ad_logo);
            closeButton = view.findViewById(R.id.iv_close);
            adWrapper = view.findViewById(R.id.fl_ad_wrapper);
            descView = view.findViewById(R.id.text_desc);
            mediaContainer = view.findViewById(R.id.fl_ad);
            imageView = view.findViewById(R.id.iv_ad);

            imageGroup = view.findViewById(R.id.view_group_images);
            leftImage = view.findViewById(R.id.ad_image_left);
            midImage = view.findViewById(R.id.ad_image_mid);
            rightImage = view.findViewById(R.id.ad_image_right);

            titleView = view.findViewById(R.id.text_title);
            ctaButton = view.findViewById(R.id.btn_cta);

            if (!TextUtils.isEmpty(nativeADData.getIconUrl())) {
                iconView.setVisibility(View.VISIBLE);
                Glide.with(view.getContext()).load(nativeADData.getIconUrl()).into(iconView);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(nativeADData.getTitle())) {
                titleView.setText(nativeADData.getTitle());
            } else {
                titleView.setText(StringDecryptor.decrypt(""));
            }
            if (!TextUtils.isEmpty(nativeADData.getDesc())) {
                descView.setText(nativeADData.getDesc());
            } else {
                descView.setText(StringDecryptor.decrypt(""));
            }

            View ll_text_wrapper = view.findViewById(R.id.ll_text_wrapper);
            View fl_btn_wrapper = view.findViewById(R.id.fl_btn_wrapper);
            View custom_container = view.findViewById(R.id.custom_container);
            //所有可点击view的合集
            List<View> clickableViews = new ArrayList<>();
            if (SampleConfig.isButtonClickOnly()) {
                clickableViews.add(ctaButton);
            } else {
                clickableViews.add(view);
                clickableViews.add(iconView);
                clickableViews.add(ctaButton);
                clickableViews.add(titleView);
                clickableViews.add(descView);
                clickableViews.add(adWrapper);
                if (ll_text_wrapper != null) {
                    clickableViews.add(ll_text_wrapper);
                }
                if (fl_btn_wrapper != null) {
                    clickableViews.add(fl_btn_wrapper);
                }
                clickableViews.add(imageView);
                clickableViews.add(imageGroup);
                clickableViews.add(custom_container);
            }
            List<View> creativeViews = new ArrayList<>();
            adWrapper.setClickable(true);
            //creativeViews为创意区域列表
            if (SampleConfig.isButtonClickOnly()) {
                creativeViews.add(ctaButton);
            } else {
                creativeViews.add(ctaButton);
                creativeViews.add(iconView);
                creativeViews.add(titleView);
                creativeViews.add(descView);
                creativeViews.add(adWrapper);
                creativeViews.add(view);

                if (ll_text_wrapper != null) {
                    creativeViews.add(ll_text_wrapper);
                }
                if (fl_btn_wrapper != null) {
                    creativeViews.add(fl_btn_wrapper);
                }
            }
            List<ImageView> imageViews = new ArrayList<>();

            int adPatternType = nativeADData.getAdPatternType();
            switch (adPatternType) {
                case 1:
                case 2:
                    imageView.setVisibility(View.VISIBLE);
                    imageGroup.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.GONE);
                    imageViews.add(imageView);
                    break;
                case 3:
                    imageGroup.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.GONE);
                    imageViews.add(leftImage);
                    imageViews.add(midImage);
                    imageViews.add(rightImage);
                    break;
                default:
                    break;
            }
            nativeADData.bindViewForInteraction(mContext, view, clickableViews, creativeViews, closeButton, new NativeADEventListener() {
                @Override
                public void onADClicked() {
                    mAdInteractionListener.onADClicked();
                }

                @Override
                public void onADError(WindAdError windAdError) {
                    mAdInteractionListener.onADError(windAdError);
                }

                @Override
                public void onADExposed() {
                    mAdInteractionListener.onADExposed();
                }


                @Override
                public void onADStatusChanged(String ctatext) {
                    mAdInteractionListener.onADStatusChanged(ctatext);
                    setCtaText(ctatext);
                }
            });

            if (!imageViews.isEmpty()) {//图片列表非空时绑定图片
                nativeADData.bindImageViews(mContext, imageViews, 0);
            } else if (adPatternType == 4) {
                imageView.setVisibility(View.GONE);
                imageGroup.setVisibility(View.GONE);
                mediaContainer.setVisibility(View.VISIBLE);
                nativeADData.bindMediaView(mContext, mediaContainer, new NativeADData.NativeADMediaListener() {
                    @Override
                    public void onVideoLoad() {
                    }

                    @Override
                    public void onVideoError(WindAdError windAdError) {
                    }

                    @Override
                    public void onVideoStart() {
                    }

                    @Override
                    public void onVideoPause() {
                    }

                    @Override
                    public void onVideoResume() {
                    }

                    @Override
                    public void onVideoCompleted() {
                    }
                });

            }

            setCtaText(nativeADData.getCTAText());

        }

        private void setCtaText(String ctaText) {
            if (!TextUtils.isEmpty(ctaText)) {
                ctaButton.setText(ctaText);
                ctaButton.setVisibility(View.VISIBLE);
            } else {
                ctaButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
