/*
 * Builds and posts one promotion notice. Factory picks the NotifyConfig that matches a type code
 * from CleanConfig, and show() posts it on a high-importance channel with the config's title and
 * text. The type code is both the PendingIntent request code and the notification id under tag
 * TAG. Each type therefore keeps one notice, which a repost replaces, while notices of different
 * types coexist. A tap opens notifyLink as a VIEW intent or, when the link is empty, the app's
 * launch intent.
 */
package com.n.notify.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.b.common.bean.CleanConfig;
import com.speed.cleaner.linglong.clear.R;

/**
 * An out-of-app notice of one of the configured promotions (types 220060-220066): its title and text
 * come from the promotion's NotifyConfig; a tap opens its link, or the app when it has none.
 */
public class CleanNotification {

    public static final String TAG = "CleanNotification";
    private static final String CHANNEL_ID = "clean_notice";

    private final CleanConfig.NotifyConfig config;
    private final int type;

    private CleanNotification(CleanConfig.NotifyConfig config, int type) {
        this.config = config;
        this.type = type;
    }

    public void show(Context context) {
        // A type whose config getter returned null shows nothing.
        if (config == null) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The channel is created only once, on Android 8 and later, where a notification needs a
        // channel; older versions ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = TextUtils.isEmpty(config.notifyLink)
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(config.notifyLink));
        // When the app has no launch intent, an empty Intent is used so the PendingIntent can
        // still be built.
        if (open == null) {
            open = new Intent();
        }
        // NEW_TASK is needed because the activity is started from outside any activity.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending intent with the same
        // request code (the type), so the latest link wins.
        PendingIntent pending = PendingIntent.getActivity(context, type, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(config.notifyTitle)
                .setContentText(config.notifyDesc)
                .setContentIntent(pending)
                .setAutoCancel(true);
        manager.notify(TAG, type, builder.build());
    }

    public static class Factory {

        public static CleanNotification create(CleanConfig config, int type) {
            CleanConfig.NotifyConfig notifyConfig;
            switch (type) {
                case 220060:
                    notifyConfig = config.getNotifyEcDY();
                    break;
                case 220061:
                    notifyConfig = config.getNotifyEcKS();
                    break;
                case 220062:
                    notifyConfig = config.getNotifySpDY();
                    break;
                case 220063:
                    notifyConfig = config.getNotifySpKS();
                    break;
                case 220064:
                    notifyConfig = config.getNotifySpAQY();
                    break;
                case 220065:
                    notifyConfig = config.getNotifySpTXSP();
                    break;
                // Every other code, 220066 included, falls here; for example, 220070 also gets
                // getNotifySpYK().
                default:
                    notifyConfig = config.getNotifySpYK();
                    break;
            }
            return new CleanNotification(notifyConfig, type);
        }
    }
}
