/*
 * Registers the app's timed and system-broadcast hooks on the AppProxy context. registerAlarms
 * posts event 104 at once and sets an inexact daily alarm that broadcasts to TimeReceiver.
 * registerScreen and registerBattery add receivers for unlock and charger-connected broadcasts,
 * and each passes the intent to ReminderManager only when it allows that dialog.
 */
package com.cc.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.kunyu.lib.app_proxy.app.AppProxy;

import app.dalvabex.ApkScanReceiver;
import app.notify.ui.ReminderManager;
import dl.event.Event;
import dl.event.EventPoster;

/**
 * Registers the app's alarm and its screen and battery receivers: the daily APK scan, the junk-clean
 * reminder when the user unlocks the phone and the battery reminder when a charger is plugged in.
 */
public class ReceiverScheduler {

    private static ApkScanReceiver apkScanReceiver;

    public static void registerAlarms() {
        Context context = AppProxy.getContext();
        // Created at most once per process and kept in a static field.
        if (apkScanReceiver == null) {
            apkScanReceiver = new ApkScanReceiver();
        }
        // Posted at once, so a scan runs now rather than only after the first alarm a day later.
        EventPoster.post(new Event(104));
        // A fixed request code with FLAG_UPDATE_CURRENT gives the same PendingIntent on every
        // call, so setting the alarm again replaces the earlier one instead of adding another.
        PendingIntent scan = PendingIntent.getBroadcast(context, 104, new Intent(context, TimeReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device; the first run comes one day from now, then
        // roughly once a day.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, scan);
    }

    public static void registerScreen() {
        // An anonymous receiver on the application context with no handle kept, so it stays for
        // the life of the process and each call adds another one.
        AppProxy.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ReminderManager reminderManager = ReminderManager.getInstance();
                if (reminderManager.canShowJunkDialog()) {
                    reminderManager.launchJunkTask(intent);
                }
            }
        }, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    public static void registerBattery() {
        AppProxy.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ReminderManager reminderManager = ReminderManager.getInstance();
                if (reminderManager.canShowBatteryDialog()) {
                    reminderManager.launchBatteryTask(intent);
                }
            }
        }, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }
}
