package com.vallelia.cleaner.service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.app.appinfos.InstalledAppScanner;
import com.b.common.bean.CleanConfig;
import com.velraria.common.util.BuildUtils;
import com.velraria.common.util.ChannelUtil;
import com.velraria.common.util.PrivacyUtil;
import com.velraria.common.util.ProcessUtils;
import com.velraria.common.util.ShortcutFactory;
import com.velraria.common.util.StorageUtils;
import com.cc.receiver.AntiHijackObserver;
import com.cc.receiver.CommonReceiver;
import com.cc.receiver.ReceiverScheduler;
import com.cc.receiver.TimeReceiver;
import com.d.database.db.ExpressDatabase;
import com.privitro.AdsInitializer;
import com.privitro.common.config.PriviTroConfig;
import com.e.wn.WnManager;
import com.vallelia.cleaner.StringDecryptor;
import com.vallelia.cleaner.SplashActivity;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.mf.mainfunctions.modules.battery.BatterySaverActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.page.LockerScheduler;
import com.pl.packagelistener.PackageListenerHub;
import com.speed.cleaner.linglong.clear.R;
import com.stat.umeng.UmengStats;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.tools.lib.dataupdate.bean.ConfBean;

import dl.admanager.AdCallback;
import dl.admanager.AdLoadResult;
import dl.admanager.AdManager;
import dl.adplan.AdPlanConfigHolder;
import dl.adplatform.AdPlatform;
import dl.adreport.AppContextHolder;
import dl.adreport.EventRecorder;
import dl.appstate.AnalyticsConfig;
import dl.background.BackgroundRunner;
import dl.cache.CacheCleaner;
import dl.config.ConfigWarmer;
import dl.datalive.DataLiveManager;
import dl.datalive.InitCallback;
import dl.deferred.DeferredTaskManager;
import dl.event.Event;
import dl.event.EventPoster;
import dl.feature.FeatureSwitch;
import dl.foreground.ForegroundMonitor;
import dl.initializer.ProcessInitializer;
import app.dalvabex.ApkInstallNotifier;
import dl.jsonstore.JsonStore;
import dl.junkcache.JunkCacheManager;
import dl.report.ReportMessage;
import dl.pkgevent.PackageEvent;
import dl.pkglistener.PackageEventListener;
import dl.receiver.ReceiverRegistry;
import com.google.gson.reflect.TypeToken;
import dl.report.MessageSender;
import dl.report.ReportHelper;
import dl.security.AppGuard;
import dl.security.VirusScanner;
import dl.service.ServiceLauncher;
import dl.service.SyncCoordinator;
import dl.starter.ProcessStarter;
import dl.store.LocalCounterStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's start-up work as messages on a dedicated background handler thread.
 */
public class StartupManager {
    private static final String confKey = StringDecryptor.decrypt("");
    private static final int MSG_CHECK_CONFIG_VERSION = 8008;
    private static final int MSG_INIT_ADS = 8003;
    private static final int MSG_FULL_INIT_LEGACY = 8004;
    private static final int MSG_INIT_BACKGROUND = 8001;
    private static final int MSG_INIT_CORE = 8002;
    private static final int MSG_INIT_STATISTICS = 8012;
    private static final int MSG_RUN_DEFERRED = 8013;
    private static final int MSG_FULL_INIT = 8014;
    private static final int MSG_INIT_PUSH = 8010;
    private static final int MSG_SCHEDULE_DELAYED = 8011;
    private static StartupManager instance;
    private Context appContext;
    private HandlerThread workerThread;
    private ShortcutManager shortcutManager;
    private Handler handler;
    private final InitCallback initCallback = new InitCallback() {
        @Override
        public void onReady() {
            ProcessInitializer.getInstance().init(AppProxy.getContext());
            AdManager.getInstance().addListener(adCallback);
        }

        @Override
        public void onError() {
        }
    };
    private final AdCallback adCallback = new AdCallback() {
        @Override
        public void onAdLoaded(@Nullable AdLoadResult result) {
        }
    };

    private StartupManager(Context context) {
        appContext = context;
        workerThread = new HandlerThread(StringDecryptor.decrypt(""));
        workerThread.start();
        if (Build.VERSION.SDK_INT >= 25) {
            shortcutManager = (ShortcutManager) context.getSystemService(StringDecryptor.decrypt(""));
        }
        handler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message == null) {
                    return;
                }
                switch (message.what) {
                    case MSG_INIT_ADS:
                        initAds();
                        EventPoster.post(new Event(915));
                        break;
                    case MSG_INIT_PUSH:
                        AdPlatform.getInstance(AppContextHolder.appContext).start();
                        break;
                    case MSG_INIT_CORE:
                        initCore(false);
                        break;
                    case MSG_INIT_BACKGROUND:
                        initBackground();
                        break;
                    case MSG_CHECK_CONFIG_VERSION:
                        initCore(true);
                        break;
                    case MSG_FULL_INIT_LEGACY:
                        AdPlanConfigHolder.INSTANCE.setForceRefresh(true);
                        initCore(true);
                        initAds();
                        break;
                    case MSG_INIT_STATISTICS:
                        UmengStats.start();
                        break;
                    case MSG_RUN_DEFERRED:
                        DeferredTaskManager.getInstance().runDeferred();
                        break;
                    case MSG_FULL_INIT:
                        BuglyStrategy strategy = new CrashReport.UserStrategy(AppProxy.getContext());
                        strategy.setUploadProcess(ProcessUtils.isMainProcess(AppProxy.getContext()));
                        strategy.setAppChannel(ChannelUtil.getChannel(AppProxy.getContext()));
                        Bugly.init(AppProxy.getContext(), StringDecryptor.decrypt(""), false, strategy);
                        getInstance().requestStatInit();
                        JsonStore.getInstance(AppProxy.getContext()).init();
                        AdsInitializer.init(appContext.getApplicationContext());
                        UmengStats.init(AppProxy.getContext(), 16, StringDecryptor.decrypt(""));
                        try {
                            AppGuard.check();
                        } catch (Exception e) {
                        }
                        InstalledAppScanner.getInstance().scanApps();
                        ConfigWarmer.warmUp();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public static synchronized StartupManager getInstance() {
        if (instance == null) {
            instance = new StartupManager(AppContextHolder.appContext);
        }
        return instance;
    }

    private void initAds() {
        try {
            if (PrivacyUtil.isAgreed()) {
                AdsInitializer.init(appContext.getApplicationContext());
            }
        } catch (Exception ignored) {
        }
    }

    private void initBackground() {
        checkPermissions();
        DeferredTaskManager.getInstance();
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_RUN_DEFERRED, 3000L);
        }
        ReceiverScheduler.registerAlarms();
        ReceiverScheduler.registerScreen();
        ReceiverScheduler.registerBattery();
        CacheCleaner.clean();
        registerPackageListener();
        AntiHijackObserver.registerReceiver(appContext.getApplicationContext());
        ServiceLauncher.of(appContext.getApplicationContext());
        ReceiverRegistry.registerReceiver(appContext.getApplicationContext());
        ServiceLauncher.of(appContext.getApplicationContext()).startService();
        CommonReceiver.registerReceiver(appContext.getApplicationContext());
        TimeReceiver.registerReceiver(appContext.getApplicationContext());
        SyncCoordinator.INSTANCE.start();
        JunkCacheManager.getInstance().scan();
        BackgroundRunner.run(() -> {
            if (PrivacyUtil.isAgreed()) {
                InstalledAppScanner.getInstance().scanApps();
            }
            return null;
        });
        try {
            AnalyticsConfig.dbCount = ExpressDatabase.getInstance(appContext.getApplicationContext()).getRecordDao().getDbCount();
        } catch (Exception ignored2) {
        }
        VirusScanner.init(AppContextHolder.appContext);
        ProcessStarter.start(AppContextHolder.appContext);
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (LocalCounterStore.getBoolean(StringDecryptor.decrypt(""), true) && StorageUtils.isSupported(AppContextHolder.appContext)));
        if (BuildUtils.isSupportedDevice() && PrivacyUtil.isAgreed()) {
            ForegroundMonitor.start((Application) AppContextHolder.appContext);
        }
        try {
            if (PrivacyUtil.isAgreed()) {
                ConfigWarmer.warmUp();
            }
            updateShortcuts();
        } catch (Exception ignored3) {
        }
        try {
            ProcessInitializer.getInstance().init(AppProxy.getContext());
            if (PrivacyUtil.isAgreed()) {
                DataLiveManager.getInstance().setCallback(initCallback);
                AdManager.getInstance().setListener(adCallback);
                AdManager.getInstance().load();
            }
        } catch (Exception ignored4) {
        }
        loadConfigVersion();
    }

    private void checkPermissions() {
        if (!ProcessUtils.isMainProcess(appContext)) {
            EventRecorder.recordEvent(StringDecryptor.decrypt(""));
            return;
        }
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
        LockerScheduler.registerNetworkCallback2(appContext);
    }

    private void registerPackageListener() {
        try {
            PackageListenerHub.Registry registry = PackageListenerHub.get(appContext.getApplicationContext());
            registry.register(new PackageEventListener() {
                @Override
                public void onAdded(PackageEvent event) {
                    try {
                        ChannelUtil.getChannel(appContext);
                        if (AdPlanConfigHolder.INSTANCE.getConfig().getCommon().antiVirusSw) {
                            VirusScanner.scan(appContext, event.getPackageName());
                        }
                        Event analyticsEvent = new Event<>(1004);
                        analyticsEvent.setPackageName(event.getPackageName());
                        EventPoster.post(analyticsEvent);
                        ApkInstallNotifier.DEFAULT.getLazyInstance().cancelNotification(event.getPackageName());
                        EventPoster.post(new Event(911));
                        PackageManager packageManager = appContext.getPackageManager();
                        new Thread(() -> {
                            ExpressDatabase.getInstance(appContext.getApplicationContext()).getWhiteListDao().insertAll(InstalledAppScanner.getInstance().createWhiteListEntry(packageManager, event.getPackageName()));
                            ExpressDatabase.getInstance(appContext.getApplicationContext()).getAppDetailDao().insert(InstalledAppScanner.buildAppDetail(packageManager, event.getPackageName()));
                        }).start();
                        if (!FeatureSwitch.isInstallEnabled()) {
                            return;
                        }
                        InstalledAppScanner.getInstance().putLabel(event.getPackageName(), InstalledAppScanner.getAppLabel(packageManager, event.getPackageName()));
                        ReportHelper.instance.onInstalled(event.getPackageName());
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onChanged(PackageEvent event) {
                    EventPoster.post(new Event(911));
                    try {
                        if (!FeatureSwitch.isChangeEnabled()) {
                            return;
                        }
                        ReportHelper.instance.onChanged(event.getPackageName());
                    } catch (Exception ignored0) {
                    }
                }

                @Override
                public void onRemoved(PackageEvent event) {
                    EventPoster.post(new Event(911));
                    new Thread(() -> {
                        ExpressDatabase.getInstance(appContext.getApplicationContext()).getWhiteListDao().delete(InstalledAppScanner.getInstance().createWhiteListEntry(appContext.getPackageManager(), event.getPackageName()));
                        ExpressDatabase.getInstance(appContext.getApplicationContext()).getAppDetailDao().deleteAppInfoByPkgName(event.getPackageName());
                    }).start();
                    try {
                        if (!FeatureSwitch.isRemoveEnabled()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(""), InstalledAppScanner.getInstance().getLabel(event.getPackageName()));
                        intent.putExtra(StringDecryptor.decrypt(""), event.getPackageName());
                        intent.putExtra(StringDecryptor.decrypt(""), 5);
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220004);
                        message.data = intent;
                        MessageSender.getInstance().send(message);
                        ReportMessage message2 = new ReportMessage<>();
                        message2.setType(220018);
                        message2.data = intent;
                        MessageSender.getInstance().send(message2);
                        ReportHelper.instance.onRemoved(event.getPackageName());
                    } catch (Exception ignored1) {
                    }
                }
            });
            registry.start();
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }
    }

    private void loadConfigVersion() {
        if (LocalCounterStore.getInt(StringDecryptor.decrypt("")) == 0) {
            List<ConfBean> list = (List<ConfBean>) JsonStore.getInstance(AppProxy.getContext()).get(confKey, new TypeToken<List<ConfBean>>() {
            }.getType());
            if (list != null && list.size() > 1 && list.get(1) != null) {
                LocalCounterStore.putInt(StringDecryptor.decrypt(""), list.get(1).getVc());
            }
        }
    }

    public void requestConfigUpdate() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_CHECK_CONFIG_VERSION);
        }
    }

    public void requestFullInit() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_FULL_INIT);
        }
    }

    public void updateShortcuts() {
        if (shortcutManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 25) {
            List<ShortcutInfo> list = new ArrayList<>();
            list.add(ShortcutFactory.create(JunkCleanActivity.class, StringDecryptor.decrypt(""),
                    R.mipmap.advancedpage_icon_junkclean, appContext.getString(R.string.junk_clean),
                    appContext.getString(R.string.junk_clean), SplashActivity.class));
            list.add(ShortcutFactory.create(PhoneBoostActivity.class, StringDecryptor.decrypt(""),
                    R.mipmap.advancedpage_icon_boost, appContext.getString(R.string.phone_boost),
                    appContext.getString(R.string.phone_boost), SplashActivity.class));
            list.add(ShortcutFactory.create(BatterySaverActivity.class, StringDecryptor.decrypt(""),
                    R.mipmap.advancedpage_icon_battery, appContext.getString(R.string.battery_saver),
                    appContext.getString(R.string.battery_saver), SplashActivity.class));
            list.add(ShortcutFactory.create(CpuCoolerActivity.class, StringDecryptor.decrypt(""),
                    R.mipmap.advancedpage_icon_cpu, appContext.getString(R.string.cpu_cooler),
                    appContext.getString(R.string.cpu_cooler), SplashActivity.class));
            shortcutManager.addDynamicShortcuts(list);
        }
    }

    public void requestInitAds() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_INIT_ADS);
        }
    }

    public void requestStartup() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_FULL_INIT_LEGACY);
        }
    }

    public void requestStatInit() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_INIT_STATISTICS);
        }
    }

    public void scheduleDelayed() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_SCHEDULE_DELAYED, 60000L);
        }
    }

    public void requestConfigLoad() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_INIT_CORE);
        }
    }

    public void requestBackgroundInit() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_INIT_BACKGROUND);
        }
    }

    private void initCore(boolean forceRefresh) {
        try {
            AdPlanConfigHolder.INSTANCE.loadConfig(StringDecryptor.decrypt(""), CleanConfig.class);
            AdPlanConfigHolder.INSTANCE.refresh(forceRefresh);
            MessageSender.getInstance().start();
            WnManager.INTANCE.startService();
            ServiceLauncher.of(appContext.getApplicationContext()).startService();
            PriviTroConfig.updateGlobalAdsConfig();
        } catch (Exception ignored) {
        }
    }

    public void requestPushInit() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_INIT_PUSH);
        }
    }
}
