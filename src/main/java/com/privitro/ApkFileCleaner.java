package com.privitro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.privitro.sdk.RetrievalRecord;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vallelia.cleaner.StringDecryptor;

import dl.prefs.Prefs;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 扫描外部存储中未安装应用的APK文件并记录
 */
public class ApkFileCleaner {

    // 缓存已安装的包名集合
    private static Set<String> installedPackages = new HashSet<>();

    // 首选项键：已扫描的APK列表
    public static final String PREF_KEY_APK_LIST = StringDecryptor.decrypt("");

    // 首选项键：待处理的APK列表
    public static final String PREF_KEY_PENDING_LIST = StringDecryptor.decrypt("");

    /**
     * 扫描APK文件并更新记录
     *
     * @param context 上下文环境
     * @param record 检索记录
     */
    public static void clean(Context context, RetrievalRecord record) {

        System.currentTimeMillis();

        loadInstalledPackages(context);

        final File dir = context.getExternalFilesDir("");

        File extraFilesDir  = context.getExternalCacheDir();

        // 收集外部文件目录中的APK
        Set<File> newFilePathSet = new HashSet<>();

        collectOldApks(context, dir, record.getTimestamp(), newFilePathSet);

        // 收集外部缓存目录中的APK
        Set<File> extraFilePathSet = new HashSet<>();

        collectOldApks(context, extraFilesDir , record.getTimestamp(), extraFilePathSet);

        // 要处理的文件信息集合
        Set<ApkFileInfo> filesSet = new HashSet<>();

        // 新的APK信息
        Set<ApkFileInfo> newApksSet = new HashSet<>();

        for (File file : newFilePathSet) {

            ApkFileInfo info = new ApkFileInfo();

            fillApkInfo(file, context, info);

            info.path = file.getPath();

            info.size = file.length();

            info.lastModified = file.lastModified();

            filesSet.add(info);

        }

        for (File file : extraFilePathSet) {

            ApkFileInfo info = new ApkFileInfo();

            fillApkInfo(file, context, info);

            info.path = file.getPath();

            info.size = file.length();

            info.lastModified = file.lastModified();

            filesSet.add(info);

        }

        Gson gson = new GsonBuilder().create();
        String lastList = Prefs.getInstance().getString(PREF_KEY_APK_LIST, "");

        try {

            if (!lastList.isEmpty()) {

                // lastList 非空
                java.lang.reflect.Type type = new TypeToken<Set<ApkFileInfo>>() {
                }.getType();

                Set<ApkFileInfo> oldSet;

                oldSet = gson.fromJson(lastList, type);

                for (ApkFileInfo f : filesSet) {

                    if (!containsInfo(f, oldSet)) {
                        newApksSet.add(f);
                    }
                }

                if (!newApksSet.isEmpty()) {
                    // newApkSet 非空
                    Set<ApkFileInfo> toSaveSet = record.getInfo().filter(newApksSet);
                    if (toSaveSet != null && !toSaveSet.isEmpty() &&
                            newApksSet.containsAll(toSaveSet)) {
                        // toSave一定是newApks的子集
                        newApksSet.removeAll(toSaveSet);
                        oldSet.addAll(toSaveSet);
                        lastList = gson.toJson(oldSet);
                        Prefs.getInstance().putString(PREF_KEY_APK_LIST, lastList); // 更新存储
                    }
                    // 更新待处理列表，再通知
                    lastList = gson.toJson(newApksSet);
                    Prefs.getInstance().putString(PREF_KEY_PENDING_LIST, lastList);
                    // 更新所有APK;
                    if (record.getInfo().onApksRetrieved(newApksSet)) {
                        lastList = gson.toJson(filesSet);
                        Prefs.getInstance().putString(PREF_KEY_APK_LIST, lastList);
                    }
                } else {
                    record.getInfo().onStart();
                }
            } else {
                // lastList 为空
                if (!filesSet.isEmpty()) {
                    Set<ApkFileInfo> allFilesSet = new HashSet<>(filesSet);
                    Set<ApkFileInfo> toSaveSet = record.getInfo().filter(filesSet);
                    if (toSaveSet != null && !toSaveSet.isEmpty() &&
                            filesSet.containsAll(toSaveSet)) {
                        // toSave一定是filesSet的子集
                        filesSet.removeAll(toSaveSet);
                        Set<ApkFileInfo> oldSet = new HashSet<>();
                        oldSet.addAll(toSaveSet);
                        lastList = gson.toJson(oldSet);
                        Prefs.getInstance().putString(PREF_KEY_APK_LIST, lastList); // 更新存储
                    }
                    // 更新待处理列表，再通知
                    lastList = gson.toJson(filesSet);
                    Prefs.getInstance().putString(PREF_KEY_PENDING_LIST, lastList);
                    // 更新所有APK;
                    if (record.getInfo().onApksRetrieved(filesSet)) {
                        lastList = gson.toJson(allFilesSet);
                        Prefs.getInstance().putString(PREF_KEY_APK_LIST, lastList);
                    }
                } else {
                    record.getInfo().onStart();
                }
            }
        }  catch (Exception e) {
            record.getInfo().onError(e.getMessage());
        }

    }

    /**
     * 检查集合中是否存在指定的APK信息
     *
     * @param fileInfo APK文件信息
     * @param set APK信息集合
     * @return 是否存在
     */
    public static boolean containsInfo(ApkFileInfo fileInfo, Set<ApkFileInfo> set) {

        if (set.size() == 0) {

            return false;

        }

        for (ApkFileInfo f : set) {

            if (f.equals(fileInfo)) {

                return true;

            }

        }

        return false;

    }

    /**
     * 收集未安装且在时限内修改过的APK文件
     *
     * @param context 上下文环境
     * @param file 文件对象
     * @param lastTime 文件最大年龄（毫秒）
     * @param resultSet 结果集合
     * @return APK文件集合
     */
    public static Set<File> collectOldApks(Context context, File file, long lastTime, Set<File> resultSet) {

        if (file == null || !file.exists()) {

            return resultSet;

        }

        File[] fileList = file.listFiles();

        if (file.isDirectory() && fileList != null) {

            for (File f : fileList) {

                collectOldApks(context, f, lastTime, resultSet);

            }

        } else if (file.isFile()) {

            String fileName = file.getName();
            String fullName = file.getPath();

            if (!fileName.endsWith(StringDecryptor.decrypt(""))) {

                return resultSet;

            }

            if (isInstalledApk(context, fullName)) {

                // 已安装的应用程序不算入废弃APK中
                return resultSet;

            }

            if (!isWithinAge(lastTime, file.lastModified())) {

                // 年龄不在范围内的文件也不计入
                return resultSet;

            }

            resultSet.add(file);

        }

        return resultSet;

    }

    /**
     * 加载已安装的包名
     *
     * @param context 上下文环境
     */
    public static void loadInstalledPackages(Context context) {

        try {

            List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);

            for (PackageInfo p : packageInfos) {

                installedPackages.add(p.packageName);

            }

        } catch (Exception ignored) {

        }

    }

    /**
     * 文件是否在指定时长内被修改
     *
     * @param lastTime 时长上限（毫秒）
     * @param fileTime 文件时间
     * @return 是否在范围内
     */
    public static boolean isWithinAge(long lastTime, long fileTime) {

        return System.currentTimeMillis() - fileTime < lastTime;

    }

    /**
     * 检查APK是否已安装
     *
     * @param context 上下文环境
     * @param path APK文件路径
     * @return 是否已安装
     */
    public static boolean isInstalledApk(Context context, String path) {

        try {

            PackageInfo info = context.getPackageManager()
                    .getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);

            if (info != null) {

                String pkgName = info.applicationInfo.packageName;

                if (installedPackages.contains(pkgName)) {

                    return true;

                }

            }

        } catch (Exception ignored) {

        }

        return false;

    }

    /**
     * 填充APK文件信息
     *
     * @param file 文件对象
     * @param context 上下文环境
     * @param info 存储APK信息的对象
     */
    public static void fillApkInfo(File file, Context context, ApkFileInfo info) {

        String absPath = file.getPath();

        PackageManager packageManager = context.getPackageManager();

        try {

            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(absPath, PackageManager.GET_ACTIVITIES);

            if (packageInfo != null) {

                ApplicationInfo appInfo = packageInfo.applicationInfo;

                String appName = packageManager.getApplicationLabel(appInfo).toString();

                String pkgName = appInfo.packageName;

                String version = packageInfo.versionName;

                info.label = appName;

                info.packageName = pkgName;

                info.versionName = version;

            }

        } catch (Exception ignored) {

        }

    }

    /**
     * APK文件信息实体类
     */
    public static class ApkFileInfo implements Serializable {

        private String path;

        private long lastModified;

        private long size;

        private String label;
        private String packageName;
        private String versionName;

        public String getPackageName() {

            return this.packageName;

        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {

                return true;

            } else if (obj != null && ApkFileInfo.class == obj.getClass()) {

                ApkFileInfo that = (ApkFileInfo) obj;

                return this.lastModified == that.lastModified && this.size == that.size && this.path.equals(that.path);

            } else {

                return false;

            }

        }

        @Override
        public String toString() {

            return StringDecryptor.decrypt("") + this.path + '\'' + StringDecryptor.decrypt("") + this.lastModified + StringDecryptor.decrypt("") + this.size + StringDecryptor.decrypt("") + this.label + '\'' + StringDecryptor.decrypt("") + this.packageName + '\'' + StringDecryptor.decrypt("") + this.versionName + '\'' + '}';

        }

        public String getPath() {

            return this.path;

        }

        public long getLastModified() {

            return this.lastModified;

        }

        public void setLastModified(long lastModified) {

            this.lastModified = lastModified;

        }
    }
}
