package app.dalvabex;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velraria.common.util.AppInfoUtil;
import com.velraria.common.util.BitmapUtils;
import com.velraria.common.util.NotificationUtil;
import com.velraria.common.util.VersionUtils;
import com.privitro.ApkFileCleaner;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.speed.cleaner.linglong.clear.R;

import dl.actions.ActionConstants;
import dl.adreport.EventRecorder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ApkInstallNotifier {
    public static final String CHANNEL_ID;
    public static final String CHANNEL_NAME;
    public static final NotifierCompanion DEFAULT = new NotifierCompanion((DefaultConstructorMarker) null);
    public static final String GROUP_KEY;
    private static final Lazy<ApkInstallNotifier> lazyInstance;
    private final Context context;
    private final NotificationManagerCompat notificationManager;
    private ApkFileCleaner.ApkFileInfo pendingApk;
    private final Lazy<PackageManager> packageManagerLazy;

    public ApkInstallNotifier() {
        NotificationManagerCompat from = NotificationManagerCompat.from(AppProxy.getApplication());
        Intrinsics.checkNotNullExpressionValue(from, StringDecryptor.decrypt(""));
        this.notificationManager = from;
        Application application = AppProxy.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, StringDecryptor.decrypt(""));
        this.context = application;
        this.packageManagerLazy = LazyKt.lazy(new PackageManagerProvider());
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final Context getContext() {
        return this.context;
    }

    private final PackageManager getPackageManager() {
        return (PackageManager) this.packageManagerLazy.getValue();
    }

    final class PackageManagerProvider extends Lambda<PackageManager> implements Function0<PackageManager> {
        PackageManagerProvider() {
            super(0);
        }

        public final PackageManager invoke() {
            return ApkInstallNotifier.this.getContext().getPackageManager();
        }
    }

    public static final class NotifierCompanion {
        private NotifierCompanion() {
        }

        public NotifierCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ApkInstallNotifier getLazyInstance() {
            return (ApkInstallNotifier) ApkInstallNotifier.getLazyInstance().getValue();
        }
    }

    static {
        CHANNEL_ID = StringDecryptor.decrypt("");
        CHANNEL_NAME = StringDecryptor.decrypt("");
        GROUP_KEY = StringDecryptor.decrypt("");
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NotifierFactory.INSTANCE);
    }

    static final class NotifierFactory extends Lambda<ApkInstallNotifier> implements Function0<ApkInstallNotifier> {
        public static final NotifierFactory INSTANCE = new NotifierFactory();

        NotifierFactory() {
            super(0);
        }

        public final ApkInstallNotifier invoke() {
            return new ApkInstallNotifier();
        }
    }

    public final void showNotification(ApkFileCleaner.ApkFileInfo apkFileInfo) {
        Intrinsics.checkNotNullParameter(apkFileInfo, StringDecryptor.decrypt(""));
        this.pendingApk = apkFileInfo;
        this.notificationManager.notify(152, buildNotification(apkFileInfo));
    }

    public final void cancelNotification(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecryptor.decrypt(""));
        ApkFileCleaner.ApkFileInfo apkFileInfo = this.pendingApk;
        if (TextUtils.equals(str, apkFileInfo == null ? null : apkFileInfo.getPackageName())) {
            this.notificationManager.cancel(152);
        }
    }

    private final void ensureChannel() {
        if (VersionUtils.isAtLeastO() && this.notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, 4);
            this.notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private final Notification buildNotification(ApkFileCleaner.ApkFileInfo apkFileInfo) {
        ensureChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, CHANNEL_ID).setContentText("").setContentTitle("").setSmallIcon(R.mipmap.ic_launcher).setContent(buildRemoteViews(apkFileInfo)).setContentIntent(buildPendingIntent(apkFileInfo)).setAutoCancel(false).setGroup(GROUP_KEY).setWhen(System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(builder, StringDecryptor.decrypt(""));
        if (VersionUtils.isAtLeastO()) {
            builder.setPriority(1);
        }
        Notification build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, StringDecryptor.decrypt(""));
        return build;
    }

    private final RemoteViews buildRemoteViews(ApkFileCleaner.ApkFileInfo apkFileInfo) {
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.notification_apk_install_remind_hw);
        remoteViews.setImageViewBitmap(R.id.toggle_remind_icon, BitmapUtils.drawableToBitmap(AppInfoUtil.getIcon(getPackageManager(), apkFileInfo.getPath())));
        remoteViews.setTextViewText(R.id.toggle_remind_name, AppInfoUtil.getLabel(getPackageManager(), apkFileInfo.getPath()));
        if (NotificationUtil.isNotificationEnabled(AppProxy.getApplication())) {
            EventRecorder.recordEvent(StringDecryptor.decrypt(""));
        }
        return remoteViews;
    }

    private final PendingIntent buildPendingIntent(ApkFileCleaner.ApkFileInfo apkFileInfo) {
        Intent intent = new Intent(AppProxy.getApplication().getPackageName() + '_' + ActionConstants.ACTION_SUFFIX);
        intent.setPackage(this.context.getPackageName());
        intent.putExtra(StringDecryptor.decrypt(""), apkFileInfo);
        String decrypt = StringDecryptor.decrypt("");
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 125, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(broadcast, decrypt);
        return broadcast;
    }
}
