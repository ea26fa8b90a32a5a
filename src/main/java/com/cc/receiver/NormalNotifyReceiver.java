package com.cc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.notification.NotificationController;

import dl.adreport.EventRecorder;
import dl.adreport.AppContextHolder;
import dl.statusbar.StatusBarHelper;
import app.update.ApkUpdater;

public class NormalNotifyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            String action = intent.getAction();
            if (action.equals(StringDecryptor.decrypt(""))
                    || action.equals(StringDecryptor.decrypt(""))) {
                EventRecorder.recordEvent(StringDecryptor.decrypt(""));
                ApkUpdater.getInstance().updateAndInstall();
                NotificationController.getInstance().cancel();
                StatusBarHelper.collapse(AppContextHolder.appContext);
            }
        }
    }
}
