package dl.junkcache;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velraria.common.util.DualAppPaths;
import com.velraria.common.util.PackageFilter;
import com.d.database.db.ExpressDatabase;
import com.d.database.entity.AppDetail;
import com.vallelia.cleaner.StringDecryptor;
import com.lorvono.junk.bean.cachepaths.AppCachePath;
import com.lorvono.junk.bean.cachepaths.CachePath;
import com.lorvono.junk.bean.junkclean.AppJunkItem;
import com.lorvono.junk.bean.junkclean.CacheGroup;
import com.lorvono.junk.bean.junkclean.CacheItem;
import com.lorvono.junk.bean.junkclean.JunkFile;
import com.lorvono.junk.bean.junkclean.JunkGroup;
import com.lorvono.junk.bean.junkclean.JunkGroupList;

import dl.cache.CachePathStore;
import dl.cache.ScanResultCache;
import dl.junk.JunkEntry;
import io.reactivex.disposables.Disposable;
import dl.scanlistener.JunkScanListener;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import dl.store.LocalCounterStore;
import dl.whitelist.ProcessWhitelist;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class JunkScanner {
    private Context context;
    int progress = 0;
    Handler mainHandler;
    JunkScanListener listener;
    JunkGroupList<AppJunkItem> residualGroup;
    JunkGroupList<JunkFile> sdCardGroup;
    private JunkGroupList<JunkGroup> appCacheGroup;
    private JunkGroupList<CacheGroup> cachePathGroup;
    List<JunkEntry> results;
    private int completedTasks = 0;
    private boolean scanning;

    static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decrypt("");
    private static final String dataRoot = Environment.getExternalStorageDirectory() + StringDecryptor.decrypt("");

    private Pattern logPattern;
    private Pattern imagePattern;
    private Pattern videoPattern;
    private Pattern audioPattern;
    private Pattern documentPattern;
    private Pattern archivePattern;
    private Pattern apkPattern;
    private Pattern tempPattern;

    private JunkScanner(Builder builder) {
        context = builder.context;
        mainHandler = new Handler(Looper.getMainLooper());
        listener = builder.listener;
        logPattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);
        imagePattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);
        videoPattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);
        audioPattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);
        documentPattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);
        archivePattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);
        apkPattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);
        tempPattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * 获取存储卡路径
     */
    private String getStoragePath(boolean doppelganger) {
        String doppelStr = DualAppPaths.useAlternate() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        if (doppelganger) {
            return storageRoot.replace(StringDecryptor.decrypt(""), doppelStr);
        }
        return storageRoot;
    }

    /**
     * 扫描应用列表
     *
     * @param appList app list
     */
    private void scanAppList(List<AppDetail> appList) {
        this.results = Collections.synchronizedList(new ArrayList<JunkEntry>());
        sdCardGroup = new JunkGroupList<>();
        sdCardGroup.setType(3);
        appCacheGroup = new JunkGroupList<>();
        appCacheGroup.setType(2);
        residualGroup = new JunkGroupList<>();
        residualGroup.setType(1);
        cachePathGroup = new JunkGroupList<>();
        cachePathGroup.setType(4);
        List<AppCachePath> appCachePaths = CachePathStore.getInstance().getAppCachePaths();
        final List<AppJunkItem> items = new ArrayList<>();//app data文件夹扫描结果

        List<JunkGroup> appCacheGroupList = new ArrayList<>();
        final List<JunkFile> sdCardGroupResultList = new ArrayList<>();
        final List<CacheGroup> cachePathGroupResultList = new ArrayList<>();
        HashMap<String, String> sdDirs = ProcessWhitelist.getAll();
        final int total = appList.size() * 2 + sdDirs.size() + appCachePaths.size();
        completedTasks = 0;
        progress = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final AppDetail ai : appList) {
                    final String appName = ai.getAppName();

                    step();
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onScanStarted(percent(progress, total));
                            }
                        });
                    }

                    final List<CacheItem> cacheItemList = new ArrayList<>();
                    //保存了缓存目录的，扫描其目录大小
                    if (CachePathStore.getInstance().hasCachePaths(ai.getPkgName())) {
                        List<CachePath> paths = CachePathStore.getInstance().getCachePaths(ai.getPkgName());
                        collectCacheDirs(cacheItemList, paths, ai.isDoppelganger());
                    }

                    //扫描数据目录
                    if (LocalCounterStore.getBoolean(StringDecryptor.decrypt(""), true)) {
                        LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), false);
                    } else {
                        if (!StringDecryptor.decrypt("").equals(ai.getPkgName()) && !StringDecryptor.decrypt("").equals(ai.getPkgName())) {
                            List<CacheItem> scanRes = scanDirectory(new File(getDataPath(ai.isDoppelganger()) + ai.getPkgName()).listFiles(), ai.getPkgName(), ai.isDoppelganger());
                            if (scanRes != null) {
                                cacheItemList.addAll(scanRes);
                            }
                        }
                    }

                    if (cacheItemList.size() > 0) {
                        Collections.sort(cacheItemList, new Comparator<CacheItem>() {
                            @Override
                            public int compare(CacheItem o1, CacheItem o2) {
                                return BigDecimal.valueOf(o2.getSize()).subtract(BigDecimal.valueOf(o1.getSize())).compareTo(BigDecimal.ZERO);
                            }
                        });
                        JunkGroup group = new JunkGroup();
                        group.setPkgName(ai.getPkgName());
                        group.setChecked(true);
                        group.setName(appName);
                        group.setItems(cacheItemList);
                        appCacheGroupList.add(group);
                    }
                }

                Collections.sort(appCacheGroupList, new Comparator<JunkGroup>() {
                    @Override
                    public int compare(JunkGroup o1, JunkGroup o2) {
                        return BigDecimal.valueOf(o2.getSize()).subtract(BigDecimal.valueOf(o1.getSize())).compareTo(BigDecimal.ZERO);
                    }
                });

                if (appCacheGroupList.size() > 0) {
                    appCacheGroup.setList(appCacheGroupList);
                    appCacheGroup.setTitle(StringDecryptor.decrypt(""));
                    appCacheGroup.setExpanded(false);
                    appCacheGroup.setChecked(true);
                    results.add(appCacheGroup);
                }
                onScanFinished();
            }
        }).start();

        new Thread(new SdCardScanner(this, sdDirs, total, sdCardGroupResultList)).start();

        new Thread(new AppDataScanner(this, appList, total, items)).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < appCachePaths.size(); i++) {

                    step();
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onScanStarted(percent(progress, total));
                            }
                        });
                    }
                    boolean tmpPro_ = PackageFilter.isExcluded(appCachePaths.get(i).getPkgName());
                    CacheGroup cacheGroup = new CacheGroup();
                    cacheGroup.setName(appCachePaths.get(i).getAppName());
                    if (!tmpPro_) {
                        List<CacheItem> cacheItems = collectCachePaths(appCachePaths.get(i).getPaths(), cachePathGroupResultList);
                        if (cacheItems.size() > 0) {
                            cacheGroup.setItems(cacheItems);
                            cacheGroup.setChecked(true);
                            cachePathGroupResultList.add(cacheGroup);
                        }
                    }
                }

                if (cachePathGroupResultList.size() > 0) {
                    cachePathGroup.setList(cachePathGroupResultList);
                    cachePathGroup.setTitle(StringDecryptor.decrypt(""));
                    cachePathGroup.setExpanded(false);
                    cachePathGroup.setChecked(true);
                    results.add(cachePathGroup);
                }
                onScanFinished();
            }
        }).start();
    }

    /**
     * 统计存储卡上各缓存路径的大小
     */
    private List<CacheItem> collectCachePaths(List<CachePath> paths, List<CacheGroup> cachePathGroupResultList) {
        List<CacheItem> cacheItems = new ArrayList<>();
        if (paths != null) {
            for (CachePath path : paths) {
                long cacheSize = 0;
                List<String> filePaths = new ArrayList<>();
                for (final String pathStr : path.getPathArr()) {
                    String filePath = getStoragePath(false) + pathStr;
                    filePaths.add(filePath);
                    File file = new File(filePath);
                    if (file.exists()) {
                        final long fileSize = file.isDirectory() ? file.length() + sizeOf(file.listFiles()) : file.length();
                        cacheSize += fileSize;

                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onScanProgress(file.getAbsolutePath(), fileSize);
                                }
                            });
                        }
                    }
                }
                if (cacheSize > 0) {
                    CacheItem cacheItem = new CacheItem();
                    cacheItem.setPaths(filePaths);
                    cacheItem.setSize(cacheSize);
                    cacheItem.setChecked(true);
                    cacheItem.setName(path.getCacheName());
                    cacheItems.add(cacheItem);
                }
            }
        }
        return cacheItems;
    }

    /**
     * 扫描缓存目录
     *
     * @param paths
     * @param doppelganger
     */
    private void collectCacheDirs(List<CacheItem> cacheItemList, List<CachePath> paths, boolean doppelganger) {
        for (int i = 0; i < paths.size(); i++) {
            long cacheSize = 0;
            List<String> filePaths = new ArrayList<>();
            if (paths.get(i).getPathArr() != null) {
                for (final String pathStr : paths.get(i).getPathArr()) {
                    String filePath = getStoragePath(doppelganger) + pathStr;
                    filePaths.add(filePath);
                    File file = new File(filePath);
                    if (file.exists()) {
                        final long fileSize = sizeOf(file.listFiles());
                        cacheSize += fileSize;
                        if (fileSize > 0 && listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onScanProgress(file.getAbsolutePath(), fileSize);
                                }
                            });
                        }
                    }
                }
            }
            if (cacheSize > 0) {
                CacheItem cacheItem = new CacheItem();
                cacheItem.setChecked(true);
                cacheItem.setSize(cacheSize);
                cacheItem.setPaths(filePaths);
                cacheItem.setName(paths.get(i).getCacheName());
                cacheItemList.add(cacheItem);
            }
        }
    }

    public boolean isReady() {
        return ScanResultCache.getInstance().hasResult();
    }

    public void startScan() {
        if (scanning) return;
        scanning = true;
        ExpressDatabase.getInstance(context).getAppDetailDao().getAllIncludeSysApp().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<List<AppDetail>>() {
            Disposable disposable;

            @Override
            public void onComplete() {
                if (disposable != null) {
                    disposable.dispose();
                }
            }

            @Override
            public void onError(Throwable t2) {
                scanning = false;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                this.disposable = disposable;
            }

            @Override
            public void onNext(List<AppDetail> packageInfos) {
                List<AppDetail> appDetails = new ArrayList<>(packageInfos);//应用分身：每个应用再添加一份，并加上分身标识
                for (AppDetail packageInfo : packageInfos) {

                    AppDetail info = new AppDetail();
                    info.setDoppelganger(true);
                    info.setPkgName(packageInfo.getPkgName());
                    info.setAppName(packageInfo.getAppName() + StringDecryptor.decrypt(""));
                    info.setIsSystem(packageInfo.isSystem());
                    appDetails.add(info);
                }

                scanAppList(appDetails);
                onComplete();
            }
        });
    }

    private List<CacheItem> scanDirectory(File[] files, String packageName, boolean doppelganger) {
        if (files == null) return null;
        List<CacheItem> filesCache = new ArrayList<>();
        for (final File file : files) {
            if (file.exists() && file.isDirectory() && !(getDataPath(doppelganger) + packageName + StringDecryptor.decrypt("")).equals(file.getAbsolutePath())) {
                long size = sizeOf(file.listFiles());
                final long mSize = size;
                CacheItem junkFile = new CacheItem();
                List<String> cachePaths = new ArrayList<>();
                cachePaths.add(file.getAbsolutePath());
                junkFile.setPaths(cachePaths);
                junkFile.setSize(mSize);
                junkFile.setChecked(true);
                if (imagePattern.matcher(file.getName()).matches()) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (videoPattern.matcher(file.getName()).matches()) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (audioPattern.matcher(file.getName()).matches()) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (documentPattern.matcher(file.getName()).matches()) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (archivePattern.matcher(file.getName()).matches()) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (apkPattern.matcher(file.getName()).matches()) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (tempPattern.matcher(file.getName()).matches()) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (file.getAbsolutePath().contains(StringDecryptor.decrypt(""))) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (StringDecryptor.decrypt("").equals(file.getName())) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else if (logPattern.matcher(file.getName()).matches()) {
                    junkFile.setName(StringDecryptor.decrypt(""));
                } else {
                    List<CacheItem> fileCaches = scanDirectory(file.listFiles(), packageName, doppelganger);
                    if (fileCaches != null && fileCaches.size() > 0) {
                        filesCache.addAll(fileCaches);
                    }
                }
                if (junkFile.getSize() > 0 && !TextUtils.isEmpty(junkFile.getName())) {
                    filesCache.add(junkFile);
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onScanProgress(file.getAbsolutePath(), mSize);
                            }
                        });
                    }
                }
            }
        }
        return filesCache;
    }

    String getDataPath(boolean doppelganger) {
        String doppelStr = DualAppPaths.useAlternate() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        if (doppelganger) {
            return dataRoot.replace(StringDecryptor.decrypt(""), doppelStr);
        }
        return dataRoot;
    }

    long sizeOf(File[] files) {
        if (files == null) return 0;
        long size = 0;
        for (File file : files) {
            size += file.isDirectory() ? sizeOf(file.listFiles()) : file.length();
        }
        return size;
    }

    // the four scan threads count on one progress
    synchronized void step() {
        progress++;
    }

    int percent(int hit, int total) {
        return (int) (1f * hit / total * 100);
    }

    /**
     * 扫描完成并进行排序
     */
    final synchronized void onScanFinished() {
        if (++completedTasks >= 4) {
            try {
                Collections.sort(results, new Comparator<JunkEntry>() {
                    @Override
                    public int compare(JunkEntry o1, JunkEntry o2) {

                        if (o1 instanceof JunkGroupList && o2 instanceof JunkGroupList) {
                            return ((JunkGroupList) o1).getType() - ((JunkGroupList) o2).getType();
                        }
                        return 0;
                    }
                });
            } catch (Exception e) {
                // 忽略排序异常
            }
            //保存扫描结果
            ScanResultCache.getInstance().save(results);
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onScanFinished(results);
                    }
                });
            }
            scanning = false;
        }
    }

    public static class Builder {
        private Context context;
        private JunkScanListener listener;
        private JunkScanner scanner;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(JunkScanListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            build().startScan();
        }

        public JunkScanner build() {
            if (scanner == null)
                scanner = new JunkScanner(this);
            return scanner;
        }
    }
}
