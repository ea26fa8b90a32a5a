package com.vallelia.cleaner.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.batterysaver.BatteryListener;
import com.b.batterysaver.BatteryMonitor;
import com.b.batterysaver.BatteryProbe;
import com.b.common.bean.CleanConfig;
import com.velraria.common.util.MemoryUtils;
import com.velraria.common.util.NotifyPermission;
import com.blankj.utilcode.util.ToastUtils;
import com.su.bs.ui.fragment.BaseMVPFragment;
import com.cc.widget.CustomViewPager;
import com.d.database.db.ExpressDatabase;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.AdUtils;
import com.privitro.utils.DimenUtils;
import com.privitro.zpinterstitialV2.AdEventListener;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.privitro.zpinterstitialV2.ZpFullScreenAd;
import com.vallelia.cleaner.AbsHomeActivity;
import com.vallelia.cleaner.SettingActivity;
import com.vallelia.cleaner.StringDecryptor;
import com.vallelia.cleaner.adsense.mainpagenative.BaseCleanButtonFragment;
import com.vallelia.cleaner.adsense.mainpagenative.MainAdFragment;
import com.vallelia.cleaner.adsense.mainpagenative.MainButtonNewFragment;
import com.b.common.adapter.CommonViewPagerAdapter;
import android.app.ActivityManager.RunningAppProcessInfo;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.mf.mainfunctions.modules.antivirus.AntiVirusActivity;
import com.mf.mainfunctions.modules.appmanager.AppManagerActivity;
import com.mf.mainfunctions.modules.battery.BatterySaverActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.mf.mainfunctions.modules.weather.WeatherActivity;
import com.mf.mainfunctions.modules.wxjunkclean.WxJunkCleanActivity;
import com.speed.cleaner.linglong.clear.R;
import com.tencent.mmkv.MMKV;
import com.galretia.ui.purchase.PurchaseActivity;
import com.galretia.ui.user.UserPrefs;
import dl.junk.JunkEntry;
import com.wx.widget.dialog.CommonDialog;
import com.wx.widget.view.ColorChangeBackground;

import dl.adplan.AdPlanConfigHolder;
import dl.adremove.AdRemoveTracker;
import dl.adreport.AppContextHolder;
import dl.adreport.EventRecorder;
import dl.launcher.ActivityLauncher;
import dl.permission.PermissionChecker;
import dl.apputil.WeatherIconMapper;
import dl.cachesize.CacheSizeHolder;
import dl.clicktrack.ClickTracker;
import dl.clicktrack.ClickTracker;
import dl.config.ConfigManager;
import app.welladex.contract.WellaDexPresenter;
import app.welladex.contract.WellaDexView;
import app.welladex.WellaDexPresenterImpl;
import dl.event.Event;
import dl.event.EventPoster;
import dl.guideview.GuideView;
import dl.homecard.HomeCardManager;
import dl.appstate.AnalyticsConfig;
import dl.homestate.GuideStats;
import dl.junkcache.JunkScanner;
import dl.store.LocalCounterStore;
import dl.location.LocationManager;
import app.process.ServiceCleaner;
import dl.recommend.RecommendStats;
import dl.reminder.ReminderStore;
import dl.scanlistener.JunkScanListener;
import dl.sdkinit.SdkInitializer;
import dl.datalive.DataLiveManager;
import dl.model.LiveDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomMainFragment extends BaseMVPFragment<WellaDexPresenter>
        implements View.OnClickListener, WellaDexView {

    private static final String TAG = null;
    private static final int WX_PAGE = 1001;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_pager_main)
    CustomViewPager viewPager;
    @BindView(R.id.battery_saver_tips)
    TextView batterySaverTips;
    @BindView(R.id.phone_boost_tips)
    TextView phoneBoostTips;
    @BindView(R.id.cpu_cooler_tips)
    TextView cpuCoolerTips;
    @BindView(R.id.ad_banner_main_list)
    ViewGroup mBannerAdContainer;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.ll_wrapper)
    LinearLayout llWrapper;
    @BindView(R.id.ccb_background)
    ColorChangeBackground background;

    @BindView(R.id.iv_recommend)
    AppCompatImageView ivRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.notify_org)
    RelativeLayout rlNotify;
    @BindView(R.id.view_red_dot)
    View redDot;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.icon_notify)
    AppCompatImageView ivNotifyOrWx;
    @BindView(R.id.txt_notify)
    TextView txtNotifyOrWx;
    @BindView(R.id.rl_weather_big)
    RelativeLayout rlWeather;
    @BindView(R.id.tv_location_big)
    TextView tvLocationBig;
    @BindView(R.id.tv_temp_big)
    TextView tvBigTemp;
    @BindView(R.id.iv_weather_big)
    ImageView ivWeatherBig;
    @BindView(R.id.app_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.recommend_pop)
    AppCompatTextView tvRecommendPop;
    private ScaleAnimation scaleAnimation;
    private BatteryMonitor batteryMonitor;
    private MainAdFragment adFragment;
    private BaseCleanButtonFragment buttonFragment;
    private CommonViewPagerAdapter viewPagerAdapter;
    private ArrayList<Fragment> fragments;
    private boolean boostShow;
    private boolean isVisible = true;
    private boolean isInit;

    private AdLoader2 mNativeAdLoader;
    private AdLoader2.AdSlot2 mNativeAdScene;
    private long cacheSize;
    private long totalMemory;
    private CommonDialog removeAdDialog;
    private long removeAdDialogLastShowTime = 0;
    private AdRemoveTracker mAdRemove = new AdRemoveTracker();

    private HomeCardManager homeCardManager;

    private final Random mRandom = new Random();


    private void initVipAutoBoost() {
        requireView().findViewById(R.id.view_vip_auto_boost).setOnClickListener(v -> {
            if (!PermissionChecker.isGranted(getActivity(), PermissionChecker.STORAGE_PERM)) {
                boolean ok = PermissionChecker.isGranted(activity, PermissionChecker.STORAGE_PERM);
                if (!ok) {
                    requestPermissions(PermissionChecker.STORAGE_PERM,
                            104);
                }
            } else {
                EventRecorder.recordEvent(StringDecryptor.decrypt(""));
                if (UserPrefs.INSTANCE.hasVipExpire()) {

                    ToastUtils.showShort(StringDecryptor.decrypt(""));

                } else {
                    Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    startActivity(intent);
                }
            }
        });
        TextView tvVipAutoBoostContent = (TextView) getView().findViewById(R.id.tvVipAutoBoostContent);
        String value = StringDecryptor.decrypt("");
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))), 9, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, 9, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVipAutoBoostContent.setText(builder);
    }

    private void initVipAutoClean() {
        requireView().findViewById(R.id.view_vip_auto_clean).setOnClickListener(v -> {
            if (!PermissionChecker.isGranted(getActivity(), PermissionChecker.STORAGE_PERM)) {
                boolean ok = PermissionChecker.isGranted(activity, PermissionChecker.STORAGE_PERM);
                if (!ok) {
                    requestPermissions(PermissionChecker.STORAGE_PERM,
                            104);
                }
            } else {
                EventRecorder.recordEvent(StringDecryptor.decrypt(""));
                if (UserPrefs.INSTANCE.hasVipExpire()) {

                    ToastUtils.showShort(StringDecryptor.decrypt(""));

                } else {
                    Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    startActivity(intent);
                }
            }
        });
        TextView tvVipAutoBoostContent = (TextView) getView().findViewById(R.id.tvVipAutoCleanContent);
        String value = StringDecryptor.decrypt("");
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))), 7, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, 7, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVipAutoBoostContent.setText(builder);
    }

    private void initVipAutoCooling() {
        requireView().findViewById(R.id.view_vip_auto_cooling).setOnClickListener(v -> {
            if (!PermissionChecker.isGranted(getActivity(), PermissionChecker.STORAGE_PERM)) {
                boolean ok = PermissionChecker.isGranted(activity, PermissionChecker.STORAGE_PERM);
                if (!ok) {
                    requestPermissions(PermissionChecker.STORAGE_PERM,
                            104);
                }
            } else {
                EventRecorder.recordEvent(StringDecryptor.decrypt(""));
                if (UserPrefs.INSTANCE.hasVipExpire()) {

                    ToastUtils.showShort(StringDecryptor.decrypt(""));

                } else {
                    Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    startActivity(intent);
                }
            }
        });
        TextView tvVipAutoBoostContent = (TextView) getView().findViewById(R.id.tvVipAutoCoolingContent);
        String value = StringDecryptor.decrypt("");
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))), 10, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, 10, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVipAutoBoostContent.setText(builder);

    }

    private void initVipFunction() {
        initVipAutoClean();  //VIP自动清理界面逻辑
        initVipAutoBoost(); //VIP自动加速界面逻辑
        initVipAutoCooling(); //VIP自动降温
        initVipPowerfulBoost(); //VIP强力加速界面逻辑
        View actionVipBigSale = getView().findViewById(R.id.action_vip_big_sale);
        boolean hasVip = UserPrefs.INSTANCE.hasVipExpire();
        if (hasVip) {
            actionVipBigSale.setVisibility(View.GONE);
        } else {
            actionVipBigSale.setVisibility(View.VISIBLE);
            if (scaleAnimation == null) {
                scaleAnimation = new ScaleAnimation(0.75f, 1.2f, 0.75f, 1.2f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
            }
            actionVipBigSale.postDelayed(() -> {
                actionVipBigSale.startAnimation(scaleAnimation);
            }, 1000);
        }
    }


    private void initVipPowerfulBoost() {
        final String lastKey = StringDecryptor.decrypt("");
        final String cntKey = StringDecryptor.decrypt("");
        MMKV kv = MMKV.defaultMMKV();
        requireView().findViewById(R.id.view_brand_special_boost).setOnClickListener(v -> {
            if (!PermissionChecker.isGranted(getActivity(), PermissionChecker.STORAGE_PERM)) {
                boolean ok = PermissionChecker.isGranted(activity, PermissionChecker.STORAGE_PERM);
                if (!ok) {
                    requestPermissions(PermissionChecker.STORAGE_PERM,
                            104);
                }
            } else {
                EventRecorder.recordEvent(StringDecryptor.decrypt(""));
                if (UserPrefs.INSTANCE.hasVipExpire()) {
                    MMKV.defaultMMKV().putLong(lastKey, System.currentTimeMillis() / 1000);
                    MMKV.defaultMMKV().putInt(cntKey, 0);
                    Intent intent = new Intent(getActivity(), PhoneBoostActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), 1);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    startActivity(intent);
                }
            }
        });

        long cd = ((CleanConfig) AdPlanConfigHolder.INSTANCE.getValue(StringDecryptor.decrypt("")))
                .getVip().brandSpecialCleanRangeTime * 60 * 60L;

        long last = kv.getLong(lastKey, 0L);
        int cnt = 0;
        // outside the range after the last special boost, a random risk count is shown
        if (last == 0 ||
                System.currentTimeMillis() / 1000 - last >= cd) {
            cnt = kv.getInt(cntKey, 0);
            if (cnt == 0) {
                cnt = new Random().nextInt(3) + 2;
                kv.putInt(cntKey, cnt);
            }
        }
        TextView tvCleanContent = (TextView) getView().findViewById(R.id.tvBrandSpecialBoostContent);
        String brand = Build.BRAND;
        String value = StringDecryptor.decrypt("")
                + brand
                + StringDecryptor.decrypt("");
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))),
                2, brand.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, 2, brand.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCleanContent.setText(builder);
        TextView tvCleanCacheContent = (TextView) getView().findViewById(R.id.tvBrandSpecialBoostCacheSize);

        tvCleanCacheContent.setText(cnt + StringDecryptor.decrypt(""));
        if (cnt == 0) {
            tvCleanCacheContent.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvCleanCacheContent.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
        }
        if (!PermissionChecker.isGranted(getActivity(), PermissionChecker.STORAGE_PERM)) {
            tvCleanCacheContent.setVisibility(View.GONE);
        } else {
            tvCleanCacheContent.setVisibility(View.VISIBLE);
        }
    }

    private void scanComplete() {
        cacheSize = CacheSizeHolder.getInstance().getCacheSize();
        EventPoster.post(new Event(514));
        if (ReminderStore.isPending(1))
            buttonFragment.setJunkSize(getString(R.string.click_to_clean));
        else {
            setHtmlSize();
        }

    }

    private void scrollToTop() {

        final ViewParent parent = llWrapper.getParent().getParent();
        //scroll to the top so it can be fully shown
        if (parent instanceof NestedScrollView) {
            ((NestedScrollView) parent).scrollTo(0, 0);
        }
    }

    private void setHtmlSize() {
        if (getActivity() == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, cacheSize * 1.0f / (1000 * 1000));
        animator.addUpdateListener(animation -> {
            final float cSize = (float) animation.getAnimatedValue();
            long toSize = (long) (cSize * 1000 * 1000);
            setSizeWithoutAnim(toSize);
        });
        animator.setDuration(2000);
        animator.start();
    }


    private void setNotifyCount(int count) {
        String cs = count < 100 ? String.valueOf(count) : StringDecryptor.decrypt("");
        if (count == 0) {
            tvNotify.setVisibility(View.GONE);
        } else {
            tvNotify.setVisibility(View.VISIBLE);
            tvNotify.setText(cs);
        }
    }

    private void setSizeWithoutAnim(long size) {
        if (isAdded() && buttonFragment != null) {
            buttonFragment.setJunkSize(size);
        }
    }


    private void setTopView() {

        if (buttonFragment == null) {
            buttonFragment = getMainFragment();
        }
        if (adFragment == null) {
            adFragment = new MainAdFragment();
        }
        fragments = new ArrayList<>();
        fragments.add(buttonFragment);
        fragments.add(adFragment);
        adFragment.setOnAdLoadListener(new MainAdFragment.AdLoadListener() {
            @Override
            public void onComplete() {
                llIndicator.setVisibility(View.VISIBLE);
                if (viewPager != null) {
                    viewPager.setScroll(true);
                    viewPager.setCurrentItem(1);
                    buttonFragment.setCleanCompleted(true);
                }
            }
        });
        viewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragments, new ArrayList<>(), 0);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                llIndicator.getChildAt(position).setSelected(true);
                llIndicator.getChildAt(llIndicator.getChildCount() - position - 1).setSelected(false);

                if (position == 0) {
                    if (nativeAdListener != null) {
                        nativeAdListener.onHomePage();
                    }
                } else if (1 == position) {
                    if (nativeAdListener != null) {
                        nativeAdListener.onAdPage();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void showAdRemoveDialog() {
        if (removeAdDialog == null) {
            removeAdDialog = new CommonDialog(getActivity());

            removeAdDialog.setTitle(StringDecryptor.decrypt(""));
            removeAdDialog.setMessage(StringDecryptor.decrypt(""));
            removeAdDialog.setPositiveText(StringDecryptor.decrypt(""));
            removeAdDialog.setNegativeText(StringDecryptor.decrypt(""));

            removeAdDialog.setListener(new CommonDialog.Listener() {
                @Override
                public void onPositive() {

                    if (mZpRewardLoader == null) {
                        mZpRewardLoader = AdRegistry.getInterstitial(StringDecryptor.decrypt(""));
                        mZpAdScene = new InterstitialManager2.AdSlot2.Builder(
                                new AdEventListener() {

                                    @Override
                                    public void onAdImpressed() {
                                        mAdRemove.markRemoved();
                                    }

                                    @Override
                                    public void onAdPrepared() {
                                        if (mZpRewardLoader != null) {
                                            mZpRewardLoader.showInContainer(getActivity(), null);
                                        }
                                    }

                                    @Override
                                    public void onAdFailed() {
                                    }

                                    @Override
                                    public void onAdClicked() {
                                    }

                                    @Override
                                    public void onAdClosed() {
                                    }

                                    @Override
                                    public void onAdVideoSkipped() {

                                    }

                                    @Override
                                    public void onAdRewarded() {
                                    }
                                },
                                new ZpFullScreenAd() {
                                    @NonNull
                                    @Override
                                    public String getAdPositionTag() {
                                        return StringDecryptor.decrypt("");
                                    }

                                    @Nullable
                                    @Override
                                    public String getChanceKey() {
                                        return null;
                                    }

                                    @Nullable
                                    @Override
                                    public String getChanceValue() {
                                        return null;
                                    }
                                }
                        ).build();
                        mZpRewardLoader.setCurrentSlot(mZpAdScene);
                    }
                    mZpRewardLoader.showAd(getActivity());
                    if (removeAdDialog != null) {
                        removeAdDialog.dismiss();
                        removeAdDialog = null;
                    }
                }

                @Override
                public void onNegative() {
                    if (removeAdDialog != null) {
                        removeAdDialog.dismiss();
                        removeAdDialog = null;
                    }
                }
            });
        }

        if (removeAdDialog != null) {
            removeAdDialog.show();
            removeAdDialogLastShowTime = System.currentTimeMillis();
        }
    }

    private InterstitialManager2 mZpRewardLoader;
    private InterstitialManager2.AdSlot2 mZpAdScene;

    private void showAntiVirusIcon() {
        rlRecommend.setVisibility(View.VISIBLE);
        ivRecommend.setImageResource(R.drawable.icon_main_virus_kill);
        tvRecommend.setText(R.string.virus_kill);
        rlRecommend.setOnClickListener(this);
        tvRecommendPop.setVisibility(View.GONE);
    }

    private CountDownTimer countDownTimer;

    private int guideViewType = -1;
    private boolean isInduceModeForGuideView;
    private Runnable hideRunnable;
    private boolean isActionByGuide = false;

    private boolean showGuideBoost() {
        String count = StringDecryptor.decrypt("");
        MMKV mmkv = MMKV.defaultMMKV();
        int c = mmkv.getInt(count, 0);
        if (c > 2) {
            return false;
        }
        String c2 = StringDecryptor.decrypt("");
        long mc = mmkv.decodeLong(c2, 0L);
        if (System.currentTimeMillis() - mc < TimeUnit.DAYS.toMillis(2)) {
            return false;
        }
        if (ReminderStore.getLastActionTime(2) > 0) {
            return false;
        }
        mmkv.encode(c2, System.currentTimeMillis());
        mmkv.encode(count, MMKV.defaultMMKV().getInt(count, 0) + 1);
        guideViewType = 1;

        View maskView = LayoutInflater.from(getActivity()).inflate(R.layout.view_mask_tips_boost, null);
        View maskContent = maskView.findViewById(R.id.guide_mask_view_btn);
        View maskClose = maskView.findViewById(R.id.guide_mask_view_close);

        View phoneBoost = root.findViewById(R.id.phone_boost);
        View phoneBoostIcon = phoneBoost.findViewById(R.id.phone_boost_icon);
        View phoneBoostLottie = phoneBoost.findViewById(R.id.phone_boost_lottie);

        GuideView guideView = GuideView.Builder.with(getActivity())
                .target(phoneBoost)
                .shape(GuideView.Shape.RECTANGULAR)
                .customView(maskView)
                .gravity(GuideView.Gravity.TOP)
                .padding(10)
                .offset(0, 0)
                .backgroundColor(Color.parseColor(StringDecryptor.decrypt("")))
                .build();

        hideRunnable = () -> {
            guideView.dismiss();
            phoneBoostIcon.setVisibility(View.VISIBLE);
            if (phoneBoostLottie != null)
                phoneBoostLottie.setVisibility(View.GONE);
            guideViewType = -1;
        };
        Runnable clickTask = () -> {
            isActionByGuide = true;
            phoneBoost.performClick();
            hideRunnable.run();
            HashMap params1 = new HashMap();
            params1.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            params1.put(StringDecryptor.decrypt(""), isInduceModeForGuideView);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), params1);

        };
        maskClose.setOnClickListener(v -> {
            hideRunnable.run();
        });
        maskContent.setOnClickListener(v -> {
            clickTask.run();
        });
        if (isInduceModeForGuideView) {
            guideView.setOnclickListener(() -> {
                clickTask.run();
            });
        }
        guideView.show();
        if (phoneBoostLottie != null) {
            phoneBoostIcon.setVisibility(View.INVISIBLE);
            phoneBoostLottie.setVisibility(View.VISIBLE);
        }
        scrollToTop();
        HashMap params = new HashMap();
        params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        params.put(StringDecryptor.decrypt(""), isInduceModeForGuideView);
        AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), params);
        return true;
    }

    private boolean showGuideClean() {
        String count = StringDecryptor.decrypt("");
        if (!PermissionChecker.isGranted(requireActivity(),
                PermissionChecker.STORAGE_PERM)) {
            return false;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        int c = MMKV.defaultMMKV().getInt(count, 0);
        if (c > 2) {
            return false;
        }
        String c2 = StringDecryptor.decrypt("");
        long mc = mmkv.decodeLong(c2, 0L);
        if (System.currentTimeMillis() - mc < TimeUnit.DAYS.toMillis(2)) {
            return false;
        }
        if (ReminderStore.getLastActionTime(1) > 0) {
            return false;
        }
        mmkv.encode(c2, System.currentTimeMillis());
        mmkv.encode(count, MMKV.defaultMMKV().getInt(count, 0) + 1);
        guideViewType = 0;

        View maskView = LayoutInflater.from(getActivity()).inflate(R.layout.view_mask_tips_clean, null);

        View maskContent = maskView.findViewById(R.id.guide_mask_view_btn);
        View maskClose = maskView.findViewById(R.id.guide_mask_view_close);

        GuideView guideView = GuideView.Builder.with(getActivity())
                .target(requireView().findViewById(R.id.iv_big_button_placeholder))
                .shape(GuideView.Shape.CIRCULAR)
                .customView(maskView)
                .gravity(GuideView.Gravity.BOTTOM)
                .offset(0, 0)
                .backgroundColor(Color.parseColor(StringDecryptor.decrypt("")))
                .build();

        hideRunnable = () -> {
            guideView.dismiss();
            guideViewType = -1;

        };

        Runnable clickTask = () -> {
            buttonFragment.buttonClicked(StringDecryptor.decrypt(""));
            hideRunnable.run();
            HashMap params1 = new HashMap();
            params1.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            params1.put(StringDecryptor.decrypt(""), isInduceModeForGuideView);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), params1);

        };

        maskClose.setOnClickListener(v -> {
            hideRunnable.run();
        });
        maskContent.setOnClickListener(v -> {
            clickTask.run();

        });
        if (isInduceModeForGuideView) {
            guideView.setOnclickListener(() -> {
                clickTask.run();
            });
        }
        guideView.show();
        scrollToTop();
        HashMap params = new HashMap();
        params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        params.put(StringDecryptor.decrypt(""), isInduceModeForGuideView);
        AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), params);
        return true;

    }

    private boolean showGuideCool() {
        String count = StringDecryptor.decrypt("");
        MMKV mmkv = MMKV.defaultMMKV();
        int c = mmkv.getInt(count, 0);
        if (c > 2) {
            return false;
        }
        String c2 = StringDecryptor.decrypt("");
        long mc = mmkv.decodeLong(c2, 0L);
        if (System.currentTimeMillis() - mc < TimeUnit.DAYS.toMillis(2)) {
            return false;
        }
        if (ReminderStore.getLastActionTime(4) > 0) {
            return false;
        }
        mmkv.encode(c2, System.currentTimeMillis());
        mmkv.encode(count, MMKV.defaultMMKV().getInt(count, 0) + 1);
        guideViewType = 2;

        View maskView = LayoutInflater.from(getActivity()).inflate(R.layout.view_mask_tips_cool, null);
        View maskContent = maskView.findViewById(R.id.guide_mask_view_btn);
        View maskClose = maskView.findViewById(R.id.guide_mask_view_close);

        View cpuCooler = root.findViewById(R.id.cpu_cooler);
        View cpuCoolerIcon = cpuCooler.findViewById(R.id.cpu_cooler_icon);
        View cpuCoolerLottie = cpuCooler.findViewById(R.id.cpu_cooler_lottie);


        GuideView guideView = GuideView.Builder
                .with(getActivity())
                .target(cpuCooler)
                .shape(GuideView.Shape.RECTANGULAR)
                .customView(maskView)
                .gravity(GuideView.Gravity.TOP)
                .padding(10)
                .offset(0, 0)
                .backgroundColor(Color.parseColor(StringDecryptor.decrypt("")))
                .build();

        hideRunnable = () -> {
            guideView.dismiss();
            cpuCoolerIcon.setVisibility(View.VISIBLE);
            if (cpuCoolerLottie != null) {
                cpuCoolerLottie.setVisibility(View.GONE);
            }
            guideViewType = -1;
        };
        Runnable clickTask = () -> {
            isActionByGuide = true;
            cpuCooler.performClick();
            hideRunnable.run();

            HashMap params1 = new HashMap();
            params1.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            params1.put(StringDecryptor.decrypt(""), isInduceModeForGuideView);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), params1);
        };
        maskClose.setOnClickListener(v -> {
            hideRunnable.run();
        });
        maskContent.setOnClickListener(v -> {
            clickTask.run();

        });
        if (isInduceModeForGuideView) {
            guideView.setOnclickListener(() -> {
                clickTask.run();
            });
        }
        guideView.show();
        if (cpuCoolerLottie != null) {
            cpuCoolerIcon.setVisibility(View.INVISIBLE);
            cpuCoolerLottie.setVisibility(View.VISIBLE);
        }
        scrollToTop();
        HashMap params = new HashMap();
        params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        params.put(StringDecryptor.decrypt(""), isInduceModeForGuideView);
        AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), params);
        return true;
    }

    private void showGuideMaskView() {
        root.postDelayed(() -> {

            if (getActivity() == null) {
                return;
            }

            CleanConfig.GuideViewConfig guideViewConfig = ConfigManager.getInstance().getGuideViewConfig();
            if (!guideViewConfig.isEnabled) {
                return;
            }
            isInduceModeForGuideView = guideViewConfig.isInduceMode;

            boolean r = showGuideClean();
            if (r) {
                return;
            }

            r = showGuideBoost();
            if (r) {
                return;
            }

            r = showGuideCool();
        }, 1000);
    }

    private void showWarn() {
        cpuCoolerTips.setVisibility(View.GONE);
        batterySaverTips.setVisibility(View.GONE);
        phoneBoostTips.setVisibility(View.GONE);
        if (!ReminderStore.isPending(1)) {
            buttonFragment.setCleanCompleted(false);
            return;
        }
        if (boostShow) {
            return;
        }
        if (!ReminderStore.isPending(4) && AnalyticsConfig.cpuCoolerFlag) {
            cpuCoolerTips.setVisibility(View.VISIBLE);
        } else if (!ReminderStore.isPending(3) && AnalyticsConfig.batterySaverFlag) {
            batterySaverTips.setVisibility(View.VISIBLE);
        }
    }

    private void updateBannerAd() {
        if (mNativeAdLoader == null) {
            mNativeAdLoader = AdRegistry.getHolder(StringDecryptor.decrypt(""));
            mNativeAdScene = new AdLoader2.AdSlot2.Builder(new AdListener3() {
                @Override
                public void onAdPrepared() {
                    boolean shown = mNativeAdLoader.show(getActivity(), mBannerAdContainer);
                    if (!shown) {
                        if (mBannerAdContainer != null) {
                            mBannerAdContainer.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onAdFailed() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdImpressed() {
                }

                @Override
                public void onAdClosed() {
                    if (mBannerAdContainer != null)
                        mBannerAdContainer.setVisibility(View.GONE);
                }
            }, new AdSizeInfo() {

                @Override
                public int getAdRequestAcceptedAdHeightInDp() {
                    return 64;
                }

                @Override
                public int getAdRequestAcceptedAdWidthInDp() {
                    return DimenUtils.getAdWidthDp(30);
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

                @NonNull
                @Override
                public String getAdPositionTag() {
                    return StringDecryptor.decrypt("");
                }
            }).build();
        }
        mNativeAdLoader.setAdConfig(mNativeAdScene);
        mNativeAdLoader.loadAd(getActivity());
    }

    private void updateRamUsage() {
        long avail = MemoryUtils.getAvailableMemory(getActivity());
        int percent = (int) (((totalMemory - avail) * 1.0f) / (float) totalMemory * 100);
        AnalyticsConfig.memoryPercent = percent;
        AnalyticsConfig.memoryHigh = percent >= 60;
        if (ReminderStore.isPending(2)) {
            ReminderStore.clearAll();
        }
        if (ReminderStore.isPending(1)) {
            if (!ReminderStore.isPending(2)
                    && ReminderStore.isPending(1)) {
                boostShow = true;
                phoneBoostTips.setVisibility(percent < 60 ? View.GONE : View.VISIBLE);
                phoneBoostTips.setText(percent + StringDecryptor.decrypt(""));
            } else {

                boostShow = false;
            }
        }
        Message message = new Message();
        message.what = 1;
        mHandler.sendMessageDelayed(message, 300000L);
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                updateRamUsage();
                ServiceCleaner.getInstance().release(getActivity());
            }
        }
    };
    private final JunkScanListener junkScanListener = new JunkScanListener() {

        long accumulated;

        @Override
        public void onScanStarted(int i) {
        }

        @Override
        public void onScanProgress(String name, long size) {
            accumulated += size;
            if (accumulated > 0)
                setSizeWithoutAnim(accumulated);
        }

        @Override
        public void onScanFinished(List<JunkEntry> list) {
            cacheSize = accumulated;
            accumulated = 0;
            if (buttonFragment != null && buttonFragment.isAdded())
                buttonFragment.finishScan();
        }
    };
    private JunkScanner junkScanner;

    @Override
    @SuppressLint("SetTextI18n")
    protected void updateWeatherUI() {
        LiveDataBean data = DataLiveManager.getInstance().getLiveData();
        if (data != null && data.weather != null) {
            if (ivWeatherBig != null) {
                int id = WeatherIconMapper.iconFor(data.weather.iconCode);
                ivWeatherBig.setImageResource(id);
                tvBigTemp.setText(data.weather.temperature + StringDecryptor.decrypt(""));
                tvLocationBig.setText(data.location);
            }
        }
    }

    public void onKillCompleted(){

    }

    public void onDrain(int c1, int c2) {

    }

    protected void scanningAction() {
    }

    protected void cleanDoneAction() {
    }

    protected BaseCleanButtonFragment getMainFragment() {
        return new MainButtonNewFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666) {
            homeCardManager.enableCard(1);
        } else if (requestCode == 667) {
            homeCardManager.enableCard(2);
        } else if (requestCode == 668) {
            homeCardManager.enableCard(3);
        } else if (requestCode == 669) {
            homeCardManager.showCard(4);
        } else if (requestCode == 670) {
            if (resultCode == Activity.RESULT_OK) {
                homeCardManager.showCard(5);
            }
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                homeCardManager.refresh();
            }
        } else if (requestCode == 671) {
            homeCardManager.showCard(6);
        }
        updateBannerAd();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        JunkScanner.Builder builder = JunkScanner.newBuilder(AppContextHolder.appContext);
        builder.setListener(junkScanListener);
        junkScanner = builder.build();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public boolean onBackPressed() {
        if (isInduceModeForGuideView) {
            switch (guideViewType) {
                case 0:
                    buttonFragment.buttonClicked(StringDecryptor.decrypt(""));
                    break;
                case 1:
                    isActionByGuide = true;
                    root.findViewById(R.id.phone_boost).performClick();
                    break;
                case 2:
                    isActionByGuide = true;
                    root.findViewById(R.id.cpu_cooler).performClick();
                    break;
                default:
                    return false;
            }
            hideRunnable.run();
            return true;
        } else {
            if (guideViewType != -1) {
                hideRunnable.run();
                return true;
            } else
                return super.onBackPressed();
        }


    }

    @OnClick({R.id.app_recommend, R.id.notify_org, R.id.rl_notify_manager, R.id.phone_boost, R.id.action_setting,
            R.id.battery_saver, R.id.cpu_cooler, R.id.action_vip_big_sale, R.id.app_manager, R.id.rl_weather_big})
    @Override
    public void onClick(View v) {
        ClickTracker.track(StringDecryptor.decrypt(""), null, null);
        AnalyticsConfig.clickSource = isActionByGuide ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        String pageId = null;
        String mainJunkSource = null;
        String clickId = null;
        switch (v.getId()) {
            case R.id.rl_weather_big:
                Intent intent = new Intent(getActivity(), WeatherActivity.class);
                startActivity(intent);
                ClickTracker.track(StringDecryptor.decrypt(""), null,
                        StringDecryptor.decrypt(""));
                break;
            case R.id.app_recommend:
                pageId = StringDecryptor.decrypt("");
                RecommendStats.markAntiVirusClicked();
                Intent antiVIntent = new Intent(getActivity(), AntiVirusActivity.class);
                startActivity(antiVIntent);
                LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), false);
                tvRecommendPop.setVisibility(View.GONE);
                break;
            case R.id.notify_org:
                if (AdPlanConfigHolder.INSTANCE.getConfig().getCommon().wxShowOnMain) {
                    pageId = StringDecryptor.decrypt("");
                    Intent intent1 = new Intent(getActivity(), WxJunkCleanActivity.class);
                    startActivityForResult(intent1, 1001);
                } else {
                    pageId = StringDecryptor.decrypt("");
                    mainJunkSource = StringDecryptor.decrypt("");
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    startActivity(new Intent(getActivity(), NotifyOriActivity.class));
                    ClickTracker.track(pageId, mainJunkSource, AnalyticsConfig.clickSource);
                    isActionByGuide = false;
                    return;
                }
                break;
            case R.id.app_manager:
                pageId = StringDecryptor.decrypt("");
                startActivity(new Intent(getActivity(), AppManagerActivity.class));
                break;
            case R.id.rl_notify_manager:
                clickId = StringDecryptor.decrypt("");
                EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                if (!LocalCounterStore.getBoolean(StringDecryptor.decrypt(""))) {
                    LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), true);
                }
                startActivity(new Intent(getActivity(), NotifyOriActivity.class));
                ClickTracker.track(pageId, clickId, AnalyticsConfig.clickSource);
                isActionByGuide = false;
                return;
            case R.id.cpu_cooler:
                pageId = StringDecryptor.decrypt("");
                EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + (phoneBoostTips.getVisibility() == View.VISIBLE));
                ActivityLauncher.start(CpuCoolerActivity.class, getActivity(), null);
                break;
            case R.id.phone_boost:
                pageId = StringDecryptor.decrypt("");
                EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + (phoneBoostTips.getVisibility() == View.VISIBLE));
                ActivityLauncher.start(PhoneBoostActivity.class, getActivity(), null);
                break;
            case R.id.battery_saver:
                pageId = StringDecryptor.decrypt("");
                EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + (phoneBoostTips.getVisibility() == View.VISIBLE));
                ActivityLauncher.start(BatterySaverActivity.class, getActivity(), null);
                break;
            case R.id.action_setting:
                EventRecorder.recordEvent(StringDecryptor.decrypt(""));
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.action_vip_big_sale:
                Intent intentBigSale = new Intent(getActivity(), PurchaseActivity.class);
                intentBigSale.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                startActivity(intentBigSale);
                break;
        }
        ClickTracker.track(pageId, mainJunkSource, AnalyticsConfig.clickSource);
        isActionByGuide = false;
    }


    @Override
    public void onDestroyView() {

        EventPoster.unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (batteryMonitor != null) {
            batteryMonitor.unregister();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        DataLiveManager.getInstance().removeCallback(weatherCallback);
        LocationManager.getInstance().removeCallback(locationCallback);

        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();

        adFragment.stopLoadAd();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        int code = event.getCode();
        switch (code) {
            case 509:
                if (tvNotify != null) {
                    setNotifyCount(AnalyticsConfig.notifyCount);
                }
                break;
            case 17:
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 104) {
            boolean granted = PermissionChecker.isGranted(getActivity(), PermissionChecker.STORAGE_PERM);
            if (granted) {
                homeCardManager.prepare();
                homeCardManager.refresh();
                initVipFunction();
            }
            showGuideMaskView();

        }

    }

    @Override
    public void onResume() {
        super.onResume();


        if (homeCardManager.needsRefresh()) {
            homeCardManager.refresh();
        }
        initVipFunction();

        if (getActivity() != null) {
            if (NotifyPermission.isEnabled(getActivity())) {
                tvNotify.setVisibility(View.VISIBLE);
                redDot.setVisibility(View.GONE);
                try {
                    int c = ExpressDatabase.getInstance(getActivity()).getRecordDao().getDbCount();
                    setNotifyCount(c);
                } catch (Exception e) {

                }
            } else {
                tvNotify.setVisibility(View.GONE);

                if (LocalCounterStore.getBoolean(StringDecryptor.decrypt(""))) {
                    redDot.setVisibility(View.GONE);
                } else {
                    redDot.setVisibility(View.VISIBLE);
                }
            }
        }

        if (AdPlanConfigHolder.INSTANCE.getConfig().getCommon().antiVirusSw) {
            showAntiVirusIcon();
        }


        if (ReminderStore.isPending(1)) {
            cacheSize =0;
            if (isVisible) {
                if(buttonFragment != null && buttonFragment.isAdded())
                    buttonFragment.setCleanCompleted(true);
                adFragment.goLoadAd();
            }
            buttonFragment.setJunkSize(getString(R.string.click_to_clean));
            background.setCleanColor();
            cleanDoneAction();
            if (AdUtils.isAdEnabled()) {
                viewPager.setScroll(true);
            }
        } else {
            cacheSize = CacheSizeHolder.getInstance().getCacheSize();
            if (cacheSize <= 0) {
                if(PermissionChecker.isGranted(getActivity(), PermissionChecker.STORAGE_PERM)){
                    junkScanner.startScan();
                    if (buttonFragment != null && buttonFragment.isAdded()) {
                        buttonFragment.startScan();
                        scanningAction();
                    }
                    background.setDirtyColor();
                }else{
                    buttonFragment.setJunkSize(getString(R.string.click_to_clean));
                }
            } else {
                setSizeWithoutAnim(cacheSize);
                if (buttonFragment != null && buttonFragment.isAdded())
                    buttonFragment.finishScan();

            }
        }

        if (ReminderStore.isPending(3)) {
            batterySaverTips.setVisibility(View.GONE);
        }
        if (ReminderStore.isPending(2)) {
            phoneBoostTips.setVisibility(View.GONE);
        }
        if (ReminderStore.isPending(3)) {
            batterySaverTips.setVisibility(View.GONE);
        }
        if (ReminderStore.isPending(4)) {
            cpuCoolerTips.setVisibility(View.GONE);
        }
        if (ReminderStore.isPending(22)) {
            homeCardManager.enableCard(6);
        } else {
            homeCardManager.disableCard(6);
        }
        showWarn();
    }

    @Override
    public void onStart() {
        super.onStart();

        updateBannerAd();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isInit = true;
        EventPoster.register(this);
        setTopView();
        totalMemory = MemoryUtils.getTotalMemory();
        updateRamUsage();
        mPresenter.loadWellaDex();
        batteryMonitor = BatteryMonitor.getInstance(getActivity());
        batteryMonitor.setListener(new BatteryListener() {
            @Override
            public void onBatteryReading(final BatteryProbe reading) {

                if (reading != null) {
                    int temp = (int) (0.1d * ((double) reading.value));

                    AnalyticsConfig.cpuCoolerFlag = temp > 40;

                    GuideStats.randomValue = mRandom.nextInt(20) + 51;
                    if (cpuCoolerTips != null) {
                        cpuCoolerTips.setText(GuideStats.randomValue + StringDecryptor.decrypt(""));
                    }
                }
            }
        });
        batteryMonitor.register();

        if (CacheSizeHolder.getInstance().getCacheSize() > 0) {
            background.setDirtyColor();
        }
        if (AdPlanConfigHolder.INSTANCE.getConfig().getCommon().wxShowOnMain) {
            ivNotifyOrWx.setImageResource(R.mipmap.icon_main_wechat);
            txtNotifyOrWx.setText(R.string.wx_clean_title_bar);
        }
        homeCardManager = new HomeCardManager(this);
        initVipFunction();
        setWeather();
        SdkInitializer.init(getActivity());
        LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), true);

        if (PermissionChecker.isGranted(requireActivity(), PermissionChecker.STORAGE_PERM)) {
            showGuideMaskView();
            getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    AbsHomeActivity hostActivity = (AbsHomeActivity) requireActivity();
                    if (hostActivity.isOnBackPressedForGuideView) {
                        showGuideMaskView();
                        hostActivity.isOnBackPressedForGuideView = false;
                    }
                }
            });
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser && isInit) {
            if (ReminderStore.isPending(1)) {
                buttonFragment.setCleanCompleted(true);
                adFragment.goLoadAd();
                buttonFragment.setJunkSize(getString(R.string.click_to_clean));
            } else {
                viewPager.setCurrentItem(0);
            }

        } else if (isInit) {
            adFragment.stopLoadAd();
        }
    }

    @Override
    protected WellaDexPresenter bindPresenter() {
        return new WellaDexPresenterImpl(getActivity());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_main_new_version;
    }

    @Override
    public void displayWellaDex(List<RunningAppProcessInfo> runningAppProcessInfos) {
        AnalyticsConfig.batterySaverFlag = runningAppProcessInfos.size() > 5;
        GuideStats.processCount = runningAppProcessInfos.size();
        ServiceCleaner.getInstance().release(getActivity());
        batterySaverTips.setText(runningAppProcessInfos.size() + getResources().getString(R.string.apps_count));
        if (ReminderStore.isPending(1)
                && ReminderStore.isPending(2)
                && ReminderStore.isPending(4)) {
            batterySaverTips.setVisibility(runningAppProcessInfos.size() < 5 ? View.GONE : View.VISIBLE);
        }
        if (ReminderStore.isPending(1)
                && ReminderStore.isPending(2)) {
            cpuCoolerTips.setVisibility(AnalyticsConfig.cpuCoolerFlag ? View.VISIBLE : View.GONE);
        }
    }


}
