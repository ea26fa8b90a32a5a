package com.cc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import dl.appstate.AppState;

/**
 * Notices the app losing the foreground to the home screen or the recent-apps list
 * (the system closes its dialogs then), so nothing of the app is taken to be in front.
 */
public class AntiHijackObserver extends BroadcastReceiver {

    public static void registerReceiver(Context context) {
        // Registered on the application context so it outlives any activity. The system sends this
        // broadcast when home or recents is pressed.
        context.getApplicationContext().registerReceiver(new AntiHijackObserver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every close-dialogs broadcast clears the flag, whatever its reason.
        AppState.inForeground = false;
    }
}
