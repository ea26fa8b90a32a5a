package com.cc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import dl.cleanup.AdPreloadScheduler;
import dl.cleanup.NotifyDispatcher;
import dl.cleanup.PromptScheduler;
import dl.event.Event;
import dl.event.EventPoster;

/**
 * Runs the app's timed work: each minute's time tick hands on waiting notices, checks the prompt and
 * refreshes the weather notification;
 * the daily alarm (ReceiverScheduler) asks for a scan of downloaded APKs (event 104).
 */
public class TimeReceiver extends BroadcastReceiver {

    /**
     * Static, so their state carries across ticks and receiver instances.
     */
    private static final PromptScheduler promptScheduler = new PromptScheduler();
    private static final AdPreloadScheduler adPreloadScheduler = new AdPreloadScheduler();

    public static void registerReceiver(Context context) {
        // TIME_TICK reaches only receivers registered at runtime, not ones declared in the
        // manifest. It arrives once a minute.
        context.getApplicationContext().registerReceiver(new TimeReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The daily alarm's intent has no action, so it falls to the else branch.
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            NotifyDispatcher.dispatchPending();
            promptScheduler.checkPrompt();
            adPreloadScheduler.checkAndPreload();
        } else {
            EventPoster.post(new Event(104));
        }
    }
}
