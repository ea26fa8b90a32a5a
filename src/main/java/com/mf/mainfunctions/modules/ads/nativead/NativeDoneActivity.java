package com.mf.mainfunctions.modules.ads.nativead;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privitro.kscontent.KsContentListener;
import com.privitro.kscontent.KsContentLoader;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.AdUtils;
import com.privitro.utils.AdPlanUtils;
import com.privitro.utils.DimenUtils;
import com.privitro.zpinterstitialV2.AdEventListener;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.privitro.zpinterstitialV2.ZpFullScreenAd;
import com.google.android.material.appbar.AppBarLayout;
import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.interstitialad.DoneMergeInterstitialActivity;
import com.mf.mainfunctions.modules.baidufeed.BdChannelFragment;
import com.mf.mainfunctions.modules.baidufeed.BdFeedsNativeFragment;
import com.mf.mainfunctions.modules.result.feeds.FeedsManager;
import com.su.bs.ui.activity.BaseAdActivity;
import com.tencent.mmkv.MMKV;
import com.galretia.ui.purchase.PurchaseActivity;
import com.galretia.ui.user.UserPrefs;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import dl.appstate.AnalyticsConfig;
import dl.event.Event;
import dl.event.EventPoster;
import dl.adreport.AdEventReporter;
import dl.adreport.EventRecorder;
import dl.stats.StatsReporter;
import com.velraria.common.util.TimeFormatter;
import dl.reportsession.ReportSession;
import dl.virusreport.VirusDoneTracker;
import dl.pageshow.PageShowTracker;
import dl.pagekey.PageKeyResolver;
import dl.doneshow.DoneShowReporter;
import dl.config.ConfigManager;
import dl.done.ApkCleanItem;
import dl.done.BatterySaveItem;
import dl.done.BoostItem;
import dl.done.CleanItem;
import dl.done.CpuCoolerItem;
import dl.done.DetailCleanItem;
import dl.done.ExtraCleanItem;
import dl.done.ItemFactory;
import dl.done.JunkCleanItem;
import dl.done.ModuleListBinder;
import dl.done.NotificationItem;
import dl.done.OtherCleanItem;
import dl.done.PictureItem;
import dl.done.ResultCardManager;
import dl.done.VirusCheckItem;
import dl.done.WxCleanItem;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeDoneActivity extends BaseAdActivity {
    public static final int ACTIVITY_REQUEST_CODE = 7000;
    public static final int ACTIVITY_RESULT_AD_CLOSE_CODE = 7001;
    public static final int ACTIVITY_RESULT_AD_FAILED_CODE = 7002;

    private static final String TAG = null;
    private static final boolean DEBUG = false;


    private ViewGroup root;
    private View junkCleanDoneView;
    private View batteryDoneView;
    private View cpuCoolDoneView;
    private View wxDone;
    private Toolbar toolbar;
    private ViewStub vsNativeAd;
    private ViewStub vsModuleList;
    private View nativeAdView;
    private View moduleListView;
    private ResultCardManager resultManager;

    private RecyclerView recyclerView;
    ViewGroup mBannerAdContainer;
    private InterstitialManager2 mDoneInterAdLoader;
    private AdEventListener mDoneZpAdSceneListener;
    private InterstitialManager2.AdSlot2 mDoneInterAdScene;
    private ViewGroup mDoneInterAdContainer;
    private boolean bInterAdShown;
    private AdLoader2 mNativeAdLoader;
    private AdLoader2.AdSlot2 mNativeAdScene;
    private ViewGroup mKsContentContainer;
    private KsContentLoader mKsContentEntryLoader;
    private BdFeedsNativeFragment feedsNativeFragment;
    private Handler handler = new Handler();

    private View picDoneView;
    private int cardType;
    private Object object;
    private String state;
    private View view;
    private long last = 0;
    private long resultLast = 0;

    private String reportSource;
    private boolean fromUnUsedApksPopup;
    private boolean isFeedsShow = false;
    private AppBarLayout appBarLayout;
    private FeedsManager feedsManager;

    private int sourceFrom = 0;

    public NativeDoneActivity() {
        mKsContentEntryLoader = new KsContentLoader();
    }


    @Override
    protected void findView() {
        root = findViewById(R.id.done_root);
        junkCleanDoneView = findViewById(R.id.view_junk_clean_done);
        batteryDoneView = findViewById(R.id.view_battery_done);
        cpuCoolDoneView = findViewById(R.id.view_cpu_done);
        wxDone = findViewById(R.id.view_wx_done);
        tvGuidePurchaseByAuto = findViewById(R.id.tvGuidePurchaseByAuto);
        toolbar = findViewById(R.id.toolbar);
        if (AdUtils.isDisplayIntervalPassed() && ConfigManager.getInstance().isFeedsEnabled()) {
            vsModuleList = findViewById(R.id.view_module_list_with_feeds);
        } else {
            vsModuleList = findViewById(R.id.view_module_list);
        }
        vsNativeAd = findViewById(R.id.view_native_ad);
        picDoneView = findViewById(R.id.view_pic_compress_done);

    }

    @Override
    public void finish() {
        if (fromUnUsedApksPopup) {
            startActivity(new Intent(StringDecryptor.decrypt("")));
        }
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public int getLayoutResID() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return R.layout.activity_done;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        sourceFrom = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        reportSource = intent.getStringExtra(StringDecryptor.decrypt(""));
        String func = intent.getStringExtra(StringDecryptor.decrypt(""));
        fromUnUsedApksPopup = getIntent().getBooleanExtra(StringDecryptor.decrypt(""), false);
        boolean emptyAppSize = intent.getBooleanExtra(StringDecryptor.decrypt(""), false);
        if (func == null) {
            func = StringDecryptor.decrypt("");
        }
        CleanItem item = ItemFactory.create(this, func);

        if (item instanceof JunkCleanItem) {
            view = junkCleanDoneView;
            switch (sourceFrom) {
                case 4:
                    toolbar.setTitle(R.string.junk_scrap_clean);
                    cardType = 17;
                    break;
                case 5:
                    toolbar.setTitle(R.string.junk_uninstall_direct_dialog);
                    cardType = 19;
                    break;
                default:
                    toolbar.setTitle(R.string.junk_clean);
                    cardType = 2;
                    break;
            }
            object = intent.getLongExtra(StringDecryptor.decrypt(""), 0);
        } else if (item instanceof BatterySaveItem) {
            toolbar.setTitle(R.string.battery_saver);
            view = cpuCoolDoneView;
            cardType = 3;
            object = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        } else if (item instanceof BoostItem) {
            view = cpuCoolDoneView;
            if (StringDecryptor.decrypt("").equals(func)) {
                cardType = 1;
                toolbar.setTitle(R.string.phone_boost);
            } else {
                cardType = 18;
                toolbar.setTitle(R.string.powerful_boost);
            }
            object = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        } else if (item instanceof CpuCoolerItem) {
            toolbar.setTitle(R.string.cpu_cooler);
            view = cpuCoolDoneView;
            cardType = 4;
            object = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        } else if (item instanceof NotificationItem) {
            toolbar.setTitle(R.string.noti_org_action_bar_title);
            view = batteryDoneView;
            cardType = 6;
            object = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        } else if (item instanceof WxCleanItem) {
            toolbar.setTitle(R.string.wx_clean_title_bar);
            view = wxDone;
            if (sourceFrom == 15) {
                cardType = 16;
            } else if (sourceFrom == 6){
                cardType = 15;
            } else {
                cardType = StringDecryptor.decrypt("").equals(func) ? 7 : 9;
            }
            object = intent.getLongExtra(StringDecryptor.decrypt(""), 0);
            root.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00C25F));
            toolbar.setBackground(getDrawable(R.drawable.shape_wx_junk_scan));
        } else if (item instanceof PictureItem) {
            toolbar.setTitle(R.string.picture_management);
            view = picDoneView;
            cardType = 8;
            object = intent.getExtras();
        } else if (item instanceof VirusCheckItem) {
            toolbar.setTitle(R.string.virus_check_kill);
            view = picDoneView;
            cardType = 10;
            object = null;
        } else if (item instanceof ApkCleanItem) {
            toolbar.setTitle(R.string.apk_clean);
            view = junkCleanDoneView;
            cardType = 11;
            object = null;
        } else if (item instanceof OtherCleanItem) {
            toolbar.setTitle(StringDecryptor.decrypt(""));
            view = junkCleanDoneView;
            cardType = 12;
            object = null;
        } else if (item instanceof ExtraCleanItem) {
            toolbar.setTitle(StringDecryptor.decrypt(""));
            view = junkCleanDoneView;
            cardType = 13;
            object = intent.getExtras();
        } else if (item instanceof DetailCleanItem) {
            toolbar.setTitle(StringDecryptor.decrypt(""));
            view = junkCleanDoneView;
            cardType = 14;
            object = intent.getExtras();
        }


        if (emptyAppSize) {
            object = null;
            state = StringDecryptor.decrypt("");
        } else {
            state = StringDecryptor.decrypt("");
        }
        if (item != null) {
            reportDoneAnimShow();
            item.show(view, true);
        }
        resultLast = System.currentTimeMillis();
        handler.postDelayed(this :: showResultCard, 1800);
        loadInterAd();
        PageShowTracker.track(this, getChanceValue(cardType), PageKeyResolver.resolve(cardType));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        fitStatusBar(toolbar);
        adsTag = NativeDoneActivity.class.getName();
        last = System.currentTimeMillis();

        if (!TextUtils.equals(null, getFuncValue())) {
            AdEventReporter.logAdInfo(getFuncValue(), getStateValue());
        }
        int type = getIntent().getIntExtra(StringDecryptor.decrypt(""), 0);
        if (type == 2) {
            toolbar.setTitle(R.string.junk_clean_check);
        } else if (type == 3 || type == 1) {
            toolbar.setTitle(R.string.junk_clean_delete_caches);
        } else if (type == 4) {
            toolbar.setTitle(R.string.junk_scrap_clean);
        } else if (type == 5) {
            toolbar.setTitle(R.string.junk_uninstall_direct_dialog);
        } else if (2 == cardType) {
            toolbar.setTitle(R.string.junk_clean);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBack()) {
                    finish();
                }
            }
        });
        String keyResultTimes = StringDecryptor.decrypt("");
        String keyGuideTimes = StringDecryptor.decrypt("");
        MMKV mmkv = MMKV.defaultMMKV();
        if (!UserPrefs.INSTANCE.hasVipExpire()) {
            entryResultTimes = mmkv.getInt(keyResultTimes, 0);
            int guideShowTimes = mmkv.getInt(keyGuideTimes, 0);
            if (entryResultTimes >= 2 && guideShowTimes < 3) {
                tvGuidePurchaseByAuto.setVisibility(View.VISIBLE);
                tvGuidePurchaseByAuto.setOnClickListener(v -> {
                    EventRecorder.recordEvent(StringDecryptor.decrypt(""));
                    mmkv.putInt(keyGuideTimes, mmkv.getInt(keyGuideTimes, 0) + 1);
                    Intent intent = new Intent(this, PurchaseActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    startActivity(intent);
                });
            } else {
                tvGuidePurchaseByAuto.setVisibility(View.GONE);
                mmkv.putInt(keyResultTimes, entryResultTimes + 1);
            }
        } else {
            mmkv.remove(keyResultTimes);
            mmkv.remove(keyGuideTimes);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ACTIVITY_RESULT_AD_CLOSE_CODE == resultCode) {
            view.setVisibility(View.GONE);
            reportDoneViewShow();
            showNativeAd();
        } else if (ACTIVITY_RESULT_AD_FAILED_CODE == resultCode) {
            view.setVisibility(View.GONE);
            reportDoneViewShow();
            showNativeAd();
            // 如果是插屏广告加载失败，码上处理显示每天仅一次，最多3次去掉弹窗
            markShowRemoveAdGuidePurchaseDialog();
        } else if (resultCode == 0) {
            view.setVisibility(View.GONE);
            reportDoneViewShow();
            showNativeAd();
        }
        analytics(cardType);
    }

    @Override
    public void onBackPressed() {
        if (onBack()) {
            if (getIntent().getIntExtra(StringDecryptor.decrypt(""), 0) == 220052) {
                EventPoster.post(new Event(910));
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (resultManager != null) {
            resultManager.release();
            resultManager = null;
        }

        EventPoster.post(new Event(507));
        EventPoster.post(new Event(22));
        AdEventReporter.logAdError(getFuncValue(), getStateValue(), getLast(last));
        AdEventReporter.logAdWarning(getFuncValue(), getStateValue(), getDoneLast(resultLast));
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMsg(Event event) {
        if (event != null && event.getCode() == 904) {
            showModuleList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventPoster.register(this);
        if (resultManager != null) {
            resultManager.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (resultManager != null) {
            resultManager.stop();
        }
        EventPoster.unregister(this);
    }

    private void showResultCard() {
        if (isFinishing()) {
            return;
        }
        startDoneMerge();
    }

    private void showModuleList() {
        if (moduleListView == null) {
            moduleListView = vsModuleList.inflate();
        }

        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.GONE);
        }
        View topBarView = moduleListView.findViewById(R.id.rl_top);
        recyclerView = moduleListView.findViewById(R.id.feeds_recycle);

        if (AdUtils.isDisplayIntervalPassed() && ConfigManager.getInstance().isFeedsEnabled()) {
            feedsNativeFragment = (BdFeedsNativeFragment) getSupportFragmentManager().findFragmentById(R.id.bd_feed);
            if (feedsNativeFragment != null) {
                mBannerAdContainer = moduleListView.findViewById(R.id.ad_banner_done);
                updateBannerAd();
                mKsContentContainer = moduleListView.findViewById(R.id.kscontent_container);
                loadKsContent();
                feedsNativeFragment.hideToolbar();
            }

            appBarLayout = moduleListView.findViewById(R.id.appbar);
            if (appBarLayout != null) {
                if (7 == cardType || 9 == cardType) {
                    appBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00C25F));
                }
            }

            if (appBarLayout != null) {
                appBarLayout.addOnOffsetChangedListener((appBarLayout, offSet) -> {

                    if ((Math.abs(offSet) * 1.0f / appBarLayout.getTotalScrollRange()) >= 0.98f) {
                        if (!isFeedsShow) {
                            StatsReporter.report(NativeDoneActivity.this, StringDecryptor.decrypt(""));
                        }
                        isFeedsShow = true;
                    } else {
                        isFeedsShow = false;
                    }
                });
            }
        }

        ModuleListBinder binder = new ModuleListBinder(this, cardType, reportSource, state);
        binder.bind(topBarView, object);

        feedsManager = new FeedsManager();
        feedsManager.init(this, recyclerView, cardType, 0l, reportSource);
    }

    private void analytics(int cardType) {
        String funcEnName;
        String chance;
        switch (cardType) {
            case 1:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 2:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 3:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 4:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 6:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 7:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 8:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 10:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                VirusDoneTracker.onDone();
                break;
            case 12:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 13:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 14:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 17:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 18:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            case 19:
                funcEnName = StringDecryptor.decrypt("");
                chance = StringDecryptor.decrypt("");
                break;
            default: {
                funcEnName = "";
                chance = "";
            }
        }

        if (StringDecryptor.decrypt("").equals(chance)) {
            EventRecorder.recordEventParams(chance,
                    StringDecryptor.decrypt("") + ReportSession.getInstance().getId());
        } else {
            EventRecorder.recordEvent(chance);
        }

        EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + funcEnName,
                StringDecryptor.decrypt("") + reportSource,
                StringDecryptor.decrypt("") + state,
                StringDecryptor.decrypt("") + AnalyticsConfig.channel);
        HashMap<String,String> reyunMap = new HashMap<>();
        reyunMap.put(StringDecryptor.decrypt(""),funcEnName);
        AnalyticsRecorder.getInstance().reyunKeyEvent3(reyunMap);
    }

    private String getFuncValue() {
        return StringDecryptor.decrypt("");
    }

    private String getStateValue() {
        return StringDecryptor.decrypt("");
    }

    /**
     * 获取渠道值
     */
    private String getChanceValue(int cardType) {
        switch (cardType) {
            case 1:
            case 18:
                return StringDecryptor.decrypt("");
            case 2:
                return StringDecryptor.decrypt("");
            case 3:
                return StringDecryptor.decrypt("");
            case 4:
                return StringDecryptor.decrypt("");
            case 6:
                return StringDecryptor.decrypt("");
            case 7:
                return StringDecryptor.decrypt("");
            case 11:
                return StringDecryptor.decrypt("");
            case 12:
                return StringDecryptor.decrypt("");
            case 14:
                return StringDecryptor.decrypt("");
            case 15:
                return StringDecryptor.decrypt("");
            case 16:
                return StringDecryptor.decrypt("");
            default:
                return "";
        }
    }

    private boolean onBack() {
        if (!bInterAdShown && checkShowInterAd()) {
            return false;
        } else if (isFeedsShow) {
            if (feedsNativeFragment != null) {
                BdChannelFragment fragment = (BdChannelFragment) feedsNativeFragment.getCurrentFragment();
                if (fragment != null) {
                    fragment.returnTop();
                }
            }
            if (appBarLayout != null) {
                appBarLayout.setExpanded(true);
            }
            return false;
        } else {
            if (7 == cardType) {
                setResult(7208);
            }
            return true;
        }
    }

    /**
     * 显示模块化或者原生广告
     */
    private void showNativeAd() {
        if (AdPlanUtils.canShowAdWithNetwork(220032)) {
            showModuleList();
            AdPlanUtils.recordShow(220032);
            return;
        }

        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            showModuleList();
            return;
        }

        if (nativeAdView == null) {
            nativeAdView = vsNativeAd.inflate();
        }
        nativeAdView.setVisibility(View.VISIBLE);
        resultManager = new ResultCardManager(this, cardType, getChanceValue(cardType), state);
        resultManager.bindView(nativeAdView);
        resultManager.show(nativeAdView, object);
    }

    /**
     * 显示插屏
     */
    private void startDoneMerge() {
        Intent intent = new Intent(NativeDoneActivity.this, DoneMergeInterstitialActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), getInterstitialAdPointValue());
        intent.putExtra(StringDecryptor.decrypt(""), getInterstitialChValue());
        intent.putExtra(StringDecryptor.decrypt(""), cardType);
        intent.putExtra(StringDecryptor.decrypt(""), getNativeChValue());
        startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
    }

    private TextView tvGuidePurchaseByAuto;
    private int entryResultTimes;

    private void markShowRemoveAdGuidePurchaseDialog() {
        GuidePurchaseDialog.guideShown = false;
        MMKV mmkv = MMKV.defaultMMKV();
        if (!UserPrefs.INSTANCE.hasVipExpire() && entryResultTimes >= 2) {
            long guideTime = mmkv.getLong(GuidePurchaseDialog.guideTitle, 0);
            int guideCount = mmkv.getInt(GuidePurchaseDialog.guideMessage, 0);
            if (guideCount < 3
                    && System.currentTimeMillis()-guideTime >= 86400000L) {
                // 显示
                GuidePurchaseDialog.guideShown = true;
            }
        } else {
            mmkv.remove(GuidePurchaseDialog.guideTitle);
            mmkv.remove(GuidePurchaseDialog.guideMessage);
        }
    }

    protected String getInterstitialAdPointValue() {
        return reportSource;
    }

    protected String getNativeChValue() {
        //原生广告，插屏转跳原生广告位额外传参
        return getChanceValue(cardType);
    }

    protected String getInterstitialChValue() {
        if (2 == cardType || 17 == cardType || 19 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (3 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (1 == cardType || 18 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (4 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (6 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (7 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (8 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (10 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (12 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (13 == cardType) {
            return StringDecryptor.decrypt("");
        } else if (14 == cardType) {
            return StringDecryptor.decrypt("");
        }
        return null;
    }

    /**
     * 显示原生广告模块
     */
    private void updateBannerAd() {
        if (mBannerAdContainer == null) {
            return;
        }

        if (mNativeAdLoader == null) {
            mNativeAdLoader = AdRegistry.getHolder(StringDecryptor.decrypt(""));
            mNativeAdScene = new AdLoader2.AdSlot2.Builder(new AdListener3() {
                @Override
                public void onAdPrepared() {
                    if (!mNativeAdLoader.show(NativeDoneActivity.this, mBannerAdContainer)) {
                        if (mBannerAdContainer != null) {
                            mBannerAdContainer.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onAdClosed() {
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
                @NonNull @Override public String getAdPositionTag() {
                    return StringDecryptor.decrypt("");
                }

                @Nullable @Override public String getChanceKey() {
                    return StringDecryptor.decrypt("");
                }

                @Nullable @Override public String getChanceValue() {
                    return StringDecryptor.decrypt("");
                }

                @Override public int getAdRequestAcceptedAdWidthInDp() {
                    return DimenUtils.getAdWidthDp(0);
                }

                @Override
                public int getAdRequestAcceptedAdHeightInDp() {
                    return 64;
                }
            }).build();
        }
        mNativeAdLoader.setAdConfig(mNativeAdScene);
        mNativeAdLoader.tryLoad(this);
    }

    private void reportDoneViewShow() {
        if (6 == sourceFrom) {
            DoneShowReporter.reportViewShowType6();
        } else if (9 == sourceFrom) {
            DoneShowReporter.reportViewShowType9();
        } else if (10 == sourceFrom) {
            DoneShowReporter.reportViewShowType10();
        }
    }

    private void reportDoneAnimShow() {
        if (6 == sourceFrom) {
            DoneShowReporter.reportAnimShowType6();
        } else if (9 == sourceFrom) {
            DoneShowReporter.reportAnimShowType9();
        } else if (10 == sourceFrom) {
            DoneShowReporter.reportAnimShowType10();
        }
    }

    private boolean checkShowInterAd() {
        if (bInterAdShown) {
            return false;
        }
        bInterAdShown = true;
        prepareInterAd();
        return mDoneInterAdLoader.showInContainer(this, mDoneInterAdContainer);
    }

    private void prepareInterAd() {
        if (mDoneInterAdLoader == null) {
            mDoneInterAdLoader = AdRegistry.getInterstitial(StringDecryptor.decrypt(""));

            mDoneInterAdContainer = findViewById(R.id.home_ad_container);
            mDoneZpAdSceneListener = new AdEventListener() {
                @Override public void onAdPrepared() {
                }

                @Override public void onAdImpressed() {
                }

                @Override public void onAdClicked() {
                }

                @Override public void onAdFailed() {
                    if (mDoneInterAdContainer != null) {
                        mDoneInterAdContainer.setVisibility(View.GONE);
                    }
                }

                @Override public void onAdClosed() {
                    onBackPressed();
                }

                @Override public void onAdVideoSkipped() {
                }

                @Override public void onAdRewarded() {
                }
            };
        }

        mDoneInterAdScene = mDoneInterAdLoader.getCurrentSlot();
        if (mDoneInterAdScene == null) {
            ZpFullScreenAd mZpFullScreenAd = new ZpFullScreenAd() {
                @NonNull @Override public String getAdPositionTag() {
                    return StringDecryptor.decrypt("");
                }

                @Override public @Nullable String getChanceKey() {
                    return StringDecryptor.decrypt("");
                }

                @Override public @Nullable String getChanceValue() {
                    return StringDecryptor.decrypt("");
                }
            };
            mDoneInterAdScene = new InterstitialManager2.AdSlot2.Builder(mDoneZpAdSceneListener,
                    mZpFullScreenAd).build();
            mDoneInterAdLoader.setCurrentSlot(mDoneInterAdScene);
        } else {
            mDoneInterAdLoader.setCallbacks(mDoneZpAdSceneListener, mDoneInterAdScene.getChance());
        }
    }

    private boolean loadInterAd() {
        prepareInterAd();
        return mDoneInterAdLoader.showAd(this);
    }

    private boolean loadKsContent() {
        long tagId = AdUtils.getTopItemId();
        if (tagId == 0) {
            return false;
        }
        return mKsContentEntryLoader.load(this, mKsContentContainer, tagId, new KsContentListener() {
            @Override public void onKsContentLoadError(String adId) {

            }

            @Override public void onKsContentLoaded(View view) {
                mKsContentEntryLoader.show();
            }
        });
    }

    private String getLast(long last) {
        return TimeFormatter.formatLast(last);
    }

    private String getDoneLast(long last) {
        return TimeFormatter.formatDoneLast(last);
    }
}
