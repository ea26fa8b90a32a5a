/*
 * Posts or refreshes the app's standing low-importance, ongoing notification from the latest live
 * weather in DataLiveManager. Its title is the location and its text is WeatherAdvisor's
 * description. It uses NotificationController.NOTIFICATION_ID, so each update replaces the
 * previous notice and NotificationController.cancel() removes it. The single instance is reached
 * through Companion.getInstance().
 */
package com.n.notify.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.kunyu.lib.app_proxy.app.AppProxy;
import com.speed.cleaner.linglong.clear.R;

import app.notify.weather.WeatherAdvisor;
import app.notify.weather.WeatherStatus;
import dl.datalive.DataLiveManager;
import dl.model.LiveDataBean;

/**
 * The app's standing notification: the live weather of the user's place, as WeatherAdvisor words it.
 * A tap opens the app.
 */
public final class NotificationHelper {

    public static final Companion Companion = new Companion();
    private static final NotificationHelper instance = new NotificationHelper();
    private static final String CHANNEL_ID = "standing";

    public final void update() {
        LiveDataBean liveData = DataLiveManager.getInstance().getLiveData();
        // With no live data yet, nothing is posted and any existing notice stays as it was.
        if (liveData == null) {
            return;
        }
        Context context = AppProxy.getContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        WeatherStatus status = WeatherAdvisor.instance.describeWeather(liveData);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(liveData.location)
                .setContentText(status.getDescription())
                .setOngoing(true);
        // When the app has no launch intent, the notice is shown without a tap action.
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, NotificationController.NOTIFICATION_ID, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NotificationController.NOTIFICATION_ID, builder.build());
    }

    /**
     * Holder whose only instance is the static Companion field; it hands out the shared
     * NotificationHelper.
     */
    public static final class Companion {

        private Companion() {
        }

        public final NotificationHelper getInstance() {
            return instance;
        }
    }
}
