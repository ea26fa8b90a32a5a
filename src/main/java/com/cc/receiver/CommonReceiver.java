package com.cc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.modules.antivirus.AntiVirusActivity;

import dl.adreport.EventRecorder;

public class CommonReceiver extends BroadcastReceiver {
    public static void registerReceiver(Context context) {
        Context applicationContext = context.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(""));
        filter.addAction(StringDecryptor.decrypt(""));
        applicationContext.registerReceiver(new CommonReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            String action = intent.getAction();
            if (action.equals(StringDecryptor.decrypt(""))) {
                Intent settings = new Intent(StringDecryptor.decrypt(""));
                settings.setData(Uri.parse(StringDecryptor.decrypt("")
                        + intent.getStringExtra(StringDecryptor.decrypt(""))));
                settings.putExtra(StringDecryptor.decrypt(""), true);
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(settings);
            } else if (action.equals(StringDecryptor.decrypt(""))) {
                Intent antiVirus = new Intent(context, AntiVirusActivity.class);
                antiVirus.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(antiVirus);
            }
            EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }
}
