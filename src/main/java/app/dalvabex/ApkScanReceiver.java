package app.dalvabex;

import com.velraria.common.util.PackageUtils;
import com.privitro.ApkFileCleaner;
import com.privitro.sdk.AdSourceFilter;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.sdk.RetrievalRecord;
import com.vallelia.cleaner.StringDecryptor;

import dl.event.Event;
import dl.event.EventPoster;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ApkScanReceiver implements DalvaBexManager.RemindListener {

    private final Lazy controller$delegate;

    public ApkScanReceiver() {
        this.controller$delegate = LazyKt.lazy(new ControllerFactory());
        EventPoster.register(this);
    }

    public static final DalvaBexManager controllerOf(ApkScanReceiver receiver) {
        return receiver.getController();
    }

    private final class ControllerFactory extends Lambda<DalvaBexManager> implements Function0<DalvaBexManager> {

        ControllerFactory() {
            super(0);
        }

        @Override
        public final DalvaBexManager invoke() {
            ApkScanReceiver receiver = ApkScanReceiver.this;
            return new DalvaBexManager(receiver);
        }
    }

    private final void scheduleApkRetrieval() {
        PriviTroSdk.retrievalApksInInnerFile(new RetrievalRecord(new AdSourceFilter() {
            @Override
            public Set<ApkFileCleaner.ApkFileInfo> filter(Set<? extends ApkFileCleaner.ApkFileInfo> apks) {
                Intrinsics.checkNotNullParameter(apks, StringDecryptor.decrypt(""));
                // keep only the APK files whose package is installed
                HashSet<ApkFileCleaner.ApkFileInfo> installed = new HashSet<>();
                for (ApkFileCleaner.ApkFileInfo apk : apks) {
                    if (PackageUtils.isInstalled(apk.getPackageName())) {
                        installed.add(apk);
                    }
                }
                return installed;
            }

            @Override
            public boolean onApksRetrieved(Set<? extends ApkFileCleaner.ApkFileInfo> apks) {
                Intrinsics.checkNotNullParameter(apks, StringDecryptor.decrypt(""));
                ApkScanReceiver.controllerOf(ApkScanReceiver.this).onApkInstalled();
                return false;
            }

            @Override
            public void onStart() {}

            @Override
            public void onError(String message) {
                Intrinsics.checkNotNullParameter(message, StringDecryptor.decrypt(""));
            }
        }, TimeUnit.HOURS.toMillis(24)));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEventReceive(Event<Object> event) {
        Intrinsics.checkNotNullParameter(event, StringDecryptor.decrypt(""));
        if (event.getCode() == 104) {
            scheduleApkRetrieval();
        }
    }

    @Override
    public void remind(ApkFileCleaner.ApkFileInfo apkFileInfo) {
        Intrinsics.checkNotNullParameter(apkFileInfo, StringDecryptor.decrypt(""));
        ApkInstallNotifier.DEFAULT.getLazyInstance().showNotification(apkFileInfo);
    }

    private final DalvaBexManager getController() {
        return (DalvaBexManager) this.controller$delegate.getValue();
    }
}
