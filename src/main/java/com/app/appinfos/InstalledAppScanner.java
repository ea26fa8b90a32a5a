package com.app.appinfos;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.base.common.util.PackageUtils;
import com.d.database.db.ExpressDatabase;
import com.d.database.entity.AppDetail;
import com.d.database.entity.NotificationWhiteList;
import com.d.database.helper.data.WhiteListDataHelper;
import com.vallelia.cleaner.StringDecryptor;

import dl.whitelist.ProcessWhitelist;
import dl.schedulers.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import dl.adreport.AppContextHolder;
import app.report.AppConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * 应用信息扫描器
 * 负责扫描已安装应用并建立通知白名单
 */
public class InstalledAppScanner {

    private static volatile InstalledAppScanner instance;

    private final Pattern systemPackagePattern;
    private Map<String, String> labels = new ConcurrentHashMap<>();
    private Set<String> systemWhitelist = new HashSet<>();

    private InstalledAppScanner() {
        systemWhitelist.add(StringDecryptor.decrypt(""));
        systemWhitelist.add(StringDecryptor.decrypt(""));
        systemWhitelist.add(StringDecryptor.decrypt(""));
        systemWhitelist.add(StringDecryptor.decrypt(""));
        systemWhitelist.add(StringDecryptor.decrypt(""));
        systemPackagePattern = Pattern.compile(StringDecryptor.decrypt(""));
    }

    public static InstalledAppScanner getInstance() {
        synchronized (InstalledAppScanner.class) {
            if (instance == null) {
                synchronized (InstalledAppScanner.class) {
                    if (instance == null) {
                        instance = new InstalledAppScanner();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * 扫描已安装应用并建立通知白名单
     */
    public void scanApps() {
        PackageManager packageManager = AppContextHolder.appContext.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Map<String, NotificationWhiteList> whiteListMap = new HashMap<>();
        
        for (PackageInfo packageInfo : installedPackages) {
            if (AppContextHolder.appContext.getPackageName().equals(packageInfo.packageName)) {
                continue;
            }
            
            AppDetail appDetail = buildAppDetail(packageManager, packageInfo.packageName);
            
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0 && 
                !systemWhitelist.contains(packageInfo.packageName)) {
                appDetail.setIsSystem(true);
            } else {
                whiteListMap.put(packageInfo.packageName, 
                    createWhiteListEntryFromInfo(packageManager, packageInfo));
                putLabel(packageInfo.packageName, 
                    getAppLabel(packageManager, packageInfo.packageName));
                
                if (!AppConfig.getInstance().isEnabled()) {
                    appDetail.setIsSystem(
                        systemPackagePattern.matcher(packageInfo.packageName).matches() ||
                        System.currentTimeMillis() - packageInfo.firstInstallTime > 
                            TimeUnit.DAYS.toMillis(3000) ||
                        ProcessWhitelist.getAll().containsKey(packageInfo.packageName));
                } else {
                    appDetail.setIsSystem(false);
                }
            }
            
            ExpressDatabase.getInstance(AppContextHolder.appContext)
                .getAppDetailDao()
                .insertIgnore(appDetail);
        }
        
        // 清理不再安装的应用记录
        ExpressDatabase.getInstance(AppContextHolder.appContext)
            .getAppDetailDao()
            .getAllByName()
            .subscribeOn(RxSchedulers.scheduler())
            .observeOn(RxSchedulers.scheduler())
            .flatMap(Observable::fromIterable)
            .filter(appDetail -> !whiteListMap.containsKey(appDetail.getPkgName()))
            .subscribe(new Observer<AppDetail>() {
                Disposable disposable;
                @Override
                public void onComplete() {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    onComplete();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    this.disposable = disposable;
                }

                @Override
                public void onNext(AppDetail appDetail) {
                    ExpressDatabase.getInstance(AppContextHolder.appContext)
                        .getAppDetailDao()
                        .deleteAppInfoByPkgName(appDetail.getPkgName());
                }
            });
        
        // 清理白名单中不存在的应用
        ExpressDatabase.getInstance(AppContextHolder.appContext)
            .getWhiteListDao()
            .getAll()
            .toObservable()
            .subscribeOn(RxSchedulers.scheduler())
            .observeOn(RxSchedulers.scheduler())
            .flatMap(Observable::fromIterable)
            .filter(whiteList -> !whiteListMap.containsKey(whiteList.getPackageName()))
            .subscribe(new Observer<NotificationWhiteList>() {
                Disposable disposable;
                @Override
                public void onComplete() {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    onComplete();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    this.disposable = disposable;
                }

                @Override
                public void onNext(NotificationWhiteList whiteList) {
                    ExpressDatabase.getInstance(AppContextHolder.appContext)
                        .getWhiteListDao()
                        .delete(whiteList);
                }
            });
        
        // 将非系统应用加入白名单
        Observable.fromIterable(installedPackages)
            .filter(appInfo -> (appInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0 || 
                systemWhitelist.contains(appInfo.packageName))
            .subscribeOn(RxSchedulers.scheduler())
            .observeOn(RxSchedulers.scheduler())
            .flatMap(packageInfo -> Observable.<NotificationWhiteList>create(emitter -> {
                if (!AppContextHolder.appContext.getPackageName().equals(packageInfo.packageName)) {
                    emitter.onNext(createWhiteListEntryFromInfo(packageManager, packageInfo));
                    emitter.onComplete();
                }
            }))
            .subscribe(whiteList -> {
                ExpressDatabase.getInstance(AppContextHolder.appContext)
                    .getWhiteListDao()
                    .insertAll(whiteList);
            });
    }

    /**
     * 获取应用标签
     */
    public static String getAppLabel(PackageManager packageManager, String packageName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * 创建白名单条目
     */
    public NotificationWhiteList createWhiteListEntry(PackageManager packageManager, String packageName) {
        NotificationWhiteList whiteList = new NotificationWhiteList();
        whiteList.setPackageName(packageName);
        whiteList.setAppName(getAppLabel(packageManager, packageName));
        whiteList.setCheck(!WhiteListDataHelper.getInstance().isInWhiteList(packageName));
        return whiteList;
    }

    public synchronized void putLabel(String packageName, String label) {
        if (!labels.containsKey(packageName)) {
            labels.put(packageName, label);
        }
    }

    public String getLabel(String packageName) {
        return labels.get(packageName);
    }

    public Map<String, String> getLabels() {
        return labels;
    }

    private NotificationWhiteList createWhiteListEntryFromInfo(PackageManager packageManager, PackageInfo packageInfo) {
        return createWhiteListEntry(packageManager, packageInfo.applicationInfo.packageName);
    }

    /**
     * 构建App详情实体
     */
    public static AppDetail buildAppDetail(PackageManager packageManager, String packageName) {
        AppDetail appDetail = new AppDetail();
        appDetail.setPkgName(packageName);
        appDetail.setAppName(PackageUtils.getAppName(packageName));
        appDetail.setInstallDate(PackageUtils.getInstallDate(packageName));
        appDetail.setLastUpdateTime(PackageUtils.getLastUpdateTime(packageName));
        return appDetail;
    }
}
