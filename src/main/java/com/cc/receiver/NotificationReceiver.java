package com.cc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vallelia.cleaner.StringDecryptor;

import dl.push.NotificationHandler;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            try {
                NotificationHandler.getInstance().handle(context);
            } catch (Exception e) {
                Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
            }
        }
    }
}
