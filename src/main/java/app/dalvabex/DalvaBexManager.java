package app.dalvabex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.velraria.common.util.PackageUtils;
import com.privitro.ApkFileCleaner;
import com.privitro.sdk.PriviTroSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vallelia.cleaner.StringDecryptor;
import com.tencent.bugly.crashreport.CrashReport;

import dl.adreport.EventRecorder;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import dl.adplan.AdPlanConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.gson.reflect.TypeToken;
import dl.store.LocalCounterStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DalvaBexManager {
    static {
        StringDecryptor.decrypt("");
    }

    public static final String lastCheckKey = StringDecryptor.decrypt("");
    public static final String apkListKey = StringDecryptor.decrypt("");
    private final RemindListener listener;
    private final Lazy<Handler> mainHandlerLazy = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    private ApkFileCleaner.ApkFileInfo pendingApk;
    private long checkIntervalMillis = 10000;
    private long lastRemindTime;
    private boolean paused = true;
    private long remindDelayMillis = (this.checkIntervalMillis / 2);

    private final Handler getMainHandler() {
        return (Handler) this.mainHandlerLazy.getValue();
    }

    private final Gson getGson() {
        return (Gson) this.gsonLazy.getValue();
    }

    private final Lazy<Gson> gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);

    private final RemindHandler getRemindHandler() {
        return (RemindHandler) this.handlerThreadLazy.getValue();
    }

    private final Lazy<RemindHandler> handlerThreadLazy = LazyKt.lazy(new RemindHandlerInitializer());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public interface RemindListener {
        void remind(ApkFileCleaner.ApkFileInfo apkFileInfo);
    }

    public DalvaBexManager(RemindListener remindListener) {
        this.listener = remindListener;
        refreshIntervals();
    }

    private final ArrayList<ApkFileCleaner.ApkFileInfo> readApkList() {
        String json = LocalCounterStore.getString(apkListKey);
        try {
            return (ArrayList) getGson().fromJson(json, new ApkListTypeToken().getType());
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return null;
        }
    }

    public static final class ApkListTypeToken extends TypeToken<ArrayList<ApkFileCleaner.ApkFileInfo>> {
    }

    private final void refreshIntervals() {
        long millis = TimeUnit.SECONDS.toMillis(AdPlanConfigHolder.INSTANCE.getConfig().getCommon().apkCheckInterval);
        this.checkIntervalMillis = millis;
        this.remindDelayMillis = millis / 2;
    }

    public final void markLastRemindTime() {
        this.lastRemindTime = System.currentTimeMillis();
    }

    public final void pause() {
        this.paused = true;
        getRemindHandler().removeCallbacksAndMessages((Object) null);
    }

    public final void resume() {
        pause();
        this.paused = false;
        getRemindHandler().sendEmptyMessageDelayed(0, this.remindDelayMillis);
    }

    public final void setPendingApk(ApkFileCleaner.ApkFileInfo apkFileInfo) {
        this.pendingApk = apkFileInfo;
    }

    public final long getCheckIntervalMillis() {
        return this.checkIntervalMillis;
    }

    // Periodically triggers a check on its own thread until the manager is paused.
    public static final class RemindHandler extends Handler {
        final DalvaBexManager manager;

        RemindHandler(DalvaBexManager dalvaBexManager, Looper looper) {
            super(looper);
            this.manager = dalvaBexManager;
        }

        public void handleMessage(Message message) {
            Intrinsics.checkNotNullParameter(message, StringDecryptor.decrypt(""));
            DalvaBexManager dalvaBexManager = this.manager;
            if (!dalvaBexManager.paused) {
                if (System.currentTimeMillis() - dalvaBexManager.lastRemindTime >= this.manager.getCheckIntervalMillis()) {
                    this.manager.markLastRemindTime();
                    this.manager.onApkInstalled();
                }
                sendEmptyMessageDelayed(0, this.manager.remindDelayMillis);
            }
        }
    }

    static final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
        public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

        MainHandlerProvider() {
            super(0);
        }

        public final Handler invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }

    static final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonProvider INSTANCE = new GsonProvider();

        GsonProvider() {
            super(0);
        }

        public final Gson invoke() {
            return new GsonBuilder().create();
        }
    }

    final class RemindHandlerInitializer extends Lambda<RemindHandler> implements Function0<RemindHandler> {
        RemindHandlerInitializer() {
            super(0);
        }

        public final RemindHandler invoke() {
            HandlerThread handlerThread = new HandlerThread(StringDecryptor.decrypt(""));
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            return new RemindHandler(DalvaBexManager.this, looper);
        }
    }

    public final void onApkInstalled() {
        checkAndRemind(StringDecryptor.decrypt(""));
    }

    public final void onApkRemoved() {
        checkAndRemind(StringDecryptor.decrypt(""));
    }

    private static final void notifyListener(DalvaBexManager dalvaBexManager, ArrayList<ApkFileCleaner.ApkFileInfo> arrayList) {
        Intrinsics.checkNotNullParameter(dalvaBexManager, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(arrayList, StringDecryptor.decrypt(""));
        RemindListener remindListener = dalvaBexManager.listener;
        if (remindListener != null) {
            ApkFileCleaner.ApkFileInfo apkFileInfo = arrayList.get(0);
            Intrinsics.checkNotNullExpressionValue(apkFileInfo, StringDecryptor.decrypt(""));
            remindListener.remind(apkFileInfo);
        }
    }

    // Runs at most once an hour per trigger; newly found APKs take precedence over the stored list.
    private final void checkAndRemind(String str) {
        refreshIntervals();
        if (System.currentTimeMillis() - LocalCounterStore.getLong(Intrinsics.stringPlus(lastCheckKey, (Object) str)) >= TimeUnit.HOURS.toMillis(1)) {
            Set<ApkFileCleaner.ApkFileInfo> newRetrievalApksSet = PriviTroSdk.getNewRetrievalApksSet();
            ArrayList arrayList = new ArrayList();
            ArrayList<ApkFileCleaner.ApkFileInfo> readApkList = readApkList();
            if (readApkList == null) {
                readApkList = new ArrayList<>();
            }
            if (newRetrievalApksSet != null) {
                Iterator<ApkFileCleaner.ApkFileInfo> it = newRetrievalApksSet.iterator();
                while (it.hasNext()) {
                    ApkFileCleaner.ApkFileInfo next = it.next();
                    if (!PackageUtils.isInstalled(next.getPackageName())) {
                        Intrinsics.checkNotNullExpressionValue(next, StringDecryptor.decrypt(""));
                        if (!containsPackage(next, readApkList)) {
                            arrayList.add(next);
                        }
                    }
                }
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new ByTimeDescComparator());
                }
                if (!(arrayList.size() == 0)) {
                    readApkList = null;
                }
                if (readApkList != null) {
                    arrayList.addAll((Collection) readApkList);
                }
                if ((arrayList.size() > 0) && (!arrayList.isEmpty())) {
                    setPendingApk((ApkFileCleaner.ApkFileInfo) arrayList.get(0));
                    getMainHandler().post(() -> notifyListener(this, arrayList));
                    LocalCounterStore.putLong(Intrinsics.stringPlus(lastCheckKey, (Object) str), System.currentTimeMillis());
                }
            }
        }
    }

    private final boolean containsPackage(ApkFileCleaner.ApkFileInfo apkFileInfo, ArrayList<ApkFileCleaner.ApkFileInfo> arrayList) {
        Iterator<ApkFileCleaner.ApkFileInfo> it = arrayList.iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(apkFileInfo.getPackageName(), it.next().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public final void addApkToList(ApkFileCleaner.ApkFileInfo apkFileInfo) {
        Intrinsics.checkNotNullParameter(apkFileInfo, StringDecryptor.decrypt(""));
        apkFileInfo.setLastModified(System.currentTimeMillis());
        ArrayList<ApkFileCleaner.ApkFileInfo> readApkList = readApkList();
        if (readApkList == null) {
            readApkList = new ArrayList<>();
        }
        ArrayList apkList = CollectionsKt.arrayListOf(new ApkFileCleaner.ApkFileInfo[]{apkFileInfo});
        Iterator<ApkFileCleaner.ApkFileInfo> it = readApkList.iterator();
        while (it.hasNext()) {
            ApkFileCleaner.ApkFileInfo next = it.next();
            if (!PackageUtils.isInstalled(next.getPackageName()) && !TextUtils.equals(next.getPackageName(), apkFileInfo.getPackageName())) {
                apkList.add(next);
            }
        }
        if (apkList.size() > 1) {
            CollectionsKt.sortWith(apkList, new ByTimeAscComparator());
        }
        LocalCounterStore.putString(apkListKey, getGson().toJson((Object) apkList));
    }

    public static final class ByTimeAscComparator<T> implements Comparator {
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(Long.valueOf(((ApkFileCleaner.ApkFileInfo) t).getLastModified()), Long.valueOf(((ApkFileCleaner.ApkFileInfo) t2).getLastModified()));
        }
    }

    public static final class ByTimeDescComparator<T> implements Comparator {
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(Long.valueOf(((ApkFileCleaner.ApkFileInfo) t2).getLastModified()), Long.valueOf(((ApkFileCleaner.ApkFileInfo) t).getLastModified()));
        }
    }

    // The user has acted on this APK's reminder: it leaves the stored list and is no longer pending.
    public final void removePendingApk(ApkFileCleaner.ApkFileInfo apkFileInfo) {
        ArrayList<ApkFileCleaner.ApkFileInfo> apkList = readApkList();
        if (apkList != null) {
            Iterator<ApkFileCleaner.ApkFileInfo> it = apkList.iterator();
            while (it.hasNext()) {
                if (TextUtils.equals(it.next().getPackageName(), apkFileInfo.getPackageName())) {
                    it.remove();
                }
            }
            LocalCounterStore.putString(apkListKey, getGson().toJson((Object) apkList));
        }
        if (this.pendingApk != null && TextUtils.equals(this.pendingApk.getPackageName(), apkFileInfo.getPackageName())) {
            this.pendingApk = null;
        }
    }

    public final void onPackageRemoved(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecryptor.decrypt(""));
        ApkFileCleaner.ApkFileInfo apkFileInfo = this.pendingApk;
        if (TextUtils.equals(str, apkFileInfo == null ? null : apkFileInfo.getPackageName())) {
            EventRecorder.recordEvent(StringDecryptor.decrypt(""));
        }
    }
}
