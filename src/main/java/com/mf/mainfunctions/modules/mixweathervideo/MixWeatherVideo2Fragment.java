package com.mf.mainfunctions.modules.mixweathervideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.privitro.kscontent.KsContentListener;
import com.privitro.kscontent.KsContentLoader;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.AdUtils;
import com.privitro.utils.DimenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.base.BaseModuleFutureFragment;
import com.mf.mainfunctions.modules.baidufeed.BdChannelFragment;
import com.mf.mainfunctions.modules.baidufeed.BdFeedsNativeFragment;
import com.mf.mainfunctions.modules.weather.fragment.WeatherFragment;

import dl.appstate.AnalyticsConfig;
import dl.stats.StatsReporter;
import dl.datalive.DataLiveManager;
import dl.model.LiveDataBean;

public class MixWeatherVideo2Fragment extends BaseModuleFutureFragment implements View.OnClickListener {
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView tvTitle;
    private ImageView ivBack;

    private WeatherFragment weatherFragment;
    private BdFeedsNativeFragment channelFragment;

    private LiveDataBean dataLive;
    private boolean isVideoTotalShow;
    private ViewGroup mBannerAdContainer;
    private AdLoader2 mNativeAdLoader;
    private AdLoader2.AdSlot2 mNativeAdScene;

    private ViewGroup mKsContentContainer; // 快手内容联盟广告容器
    private KsContentLoader mKsContentEntryLoader = new KsContentLoader(); // 快手内容联盟广告加载器

    private void changeTabState(boolean isVideoShow) {
        // 判断fragment是否可见，可见再设置变换
        if (listener != null && isVisible) {
            listener.onResult(isVideoShow);
        }
    }

    /**
     * 加载快手内容联盟广告
     */
    private boolean loadKsContent() {
        if (getActivity() == null) return false;
        long topItemId = AdUtils.getTopItemId();
        if(topItemId == 0) return false;
        return mKsContentEntryLoader.load(getActivity(), mKsContentContainer, topItemId, new KsContentListener() {
            @Override
            public void onKsContentLoaded(View ksContentView) {
                mKsContentEntryLoader.show();
            }

            @Override
            public void onKsContentLoadError(String msg) {

            }
        });
    }

    private void updateBannerAd() {
        // banner ad
        if (mNativeAdLoader == null) {
            mNativeAdLoader = AdRegistry.getHolder(StringDecryptor.decrypt(""));
            // 创建场景，加入loader，设置场景监听器
            mNativeAdScene = new AdLoader2.AdSlot2.Builder(new AdListener3() {
                @Override
                public void onAdPrepared() {
                    if (!mNativeAdLoader.show(getActivity(), mBannerAdContainer)
                            && mBannerAdContainer != null) {
                        mBannerAdContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdClosed() {
                    // 关闭广告
                    if (mBannerAdContainer != null) {
                        mBannerAdContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdFailed() {

                }

                @Override
                public void onAdImpressed() {

                }
            }, new AdSizeInfo() {
                @Override
                public int getAdRequestAcceptedAdWidthInDp() {
                    return DimenUtils.getAdWidthDp(30);
                }

                @Override
                public int getAdRequestAcceptedAdHeightInDp() {
                    return 64;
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
            }).build();
        }
        mNativeAdLoader.setAdConfig(mNativeAdScene);
        mNativeAdLoader.tryLoad(getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mix_weather_video_2;
    }

    @Override
    protected void findView(View rootView, Bundle savedInstanceState) {
        toolbar = rootView.findViewById(R.id.toolbar);
        appBarLayout = rootView.findViewById(R.id.appbar);
        ivBack = rootView.findViewById(R.id.iv_mix_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        fitStatusBar(toolbar);

        int adColor = Color.parseColor(StringDecryptor.decrypt(""));

        weatherFragment = (WeatherFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_weather);
        channelFragment = (BdFeedsNativeFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_video);

        if (channelFragment != null) {
            channelFragment.hideToolbar();
        }

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                float alpha = Math.abs(offset) * 1.0f / appBarLayout.getTotalScrollRange();
                if (TextUtils.isEmpty(tvTitle.getText())) {
                    dataLive = DataLiveManager.getInstance().getLiveData();
                    if (dataLive != null && dataLive.weather != null) {
                        tvTitle.setText(dataLive.location + " " + dataLive.weather.temperature + "  " + dataLive.weather.weather);
                    }
                }
                if (alpha > 0.1f) {
                    toolbar.setVisibility(View.VISIBLE);
                    if (alpha > 0.98f) {
                        // 如果显示了，就不再设置数据和计数了
                        if (!isVideoTotalShow) {
                            // 真正滑动到最上方
                            if(getActivity() != null) {
                                if(StringDecryptor.decrypt("").equals(getActivity().getClass().getSimpleName())) {
                                    if(StringDecryptor.decrypt("").equals(AnalyticsConfig.currentKey)) {
                                        StatsReporter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                                    } else {
                                        StatsReporter.logActivityEvent(getActivity(), StringDecryptor.decrypt(""));
                                    }
                                } else {
                                    StatsReporter.logActivityEvent(getActivity(), StringDecryptor.decrypt(""));
                                }
                            }
                            toolbar.setBackgroundColor(Color.WHITE);
                            tvTitle.setTextColor(adColor);
                            ivBack.setVisibility(View.VISIBLE);
                            isVideoTotalShow = true;
                            changeTabState(true);
                        }
                    } else {
                        // 如果隐藏了，就不再设置数据和计数了
                        if (isVideoTotalShow) {
                            toolbar.setBackgroundResource(R.drawable.shape_gradient_2faaff_0f87ff);
                            tvTitle.setTextColor(Color.WHITE);
                            ivBack.setVisibility(View.INVISIBLE);
                            isVideoTotalShow = false;
                            changeTabState(false);
                        }
                    }
                } else {
                    toolbar.setVisibility(View.INVISIBLE);
                    isVideoTotalShow = false;
                    changeTabState(false);
                }
            }
        });
        tvTitle.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        weatherFragment.requestWeather(getString(R.string.load_weather));
        // 设置通用 key
        AnalyticsConfig.currentKey = StringDecryptor.decrypt("");
        mBannerAdContainer = rootView.findViewById(R.id.ad_banner_weather);
        updateBannerAd();
        mKsContentContainer = rootView.findViewById(R.id.kscontent_container);
        loadKsContent();
    }

    @Override
    protected String getSdkName() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 调用子 Fragment 的方法
        if (weatherFragment != null && weatherFragment.isAdded()) {
            weatherFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (isVideoTotalShow) {
            // 先回到顶部
            final BdChannelFragment fragment = ((BdChannelFragment) channelFragment.getCurrentFragment());
            if (fragment != null) {
                fragment.returnTop();
            }
            appBarLayout.setExpanded(true);
            changeTabState(false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_mix_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_title) {
            onBackPressed();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 切回来的时候更新天气数据
            if (weatherFragment != null && weatherFragment.isAdded()) {
                dataLive = DataLiveManager.getInstance().getLiveData();
            }
        }
    }

}
