package com.b.batterysaver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import com.vallelia.cleaner.StringDecryptor;

import dl.stats.EstimateRecorder;

public class BatteryMonitor {
    private static volatile BatteryMonitor instance;
    private Context appContext;
    private BatteryManager batteryManager;
    private BatteryListener listener;
    private BatteryProbe lastReading;
    private long lastTimeMillis = -1L;
    private int lastValue = -1;

    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int value = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
            int limit = intent.getIntExtra(StringDecryptor.decrypt(""), 100);
            intent.getIntExtra(StringDecryptor.decrypt(""), 1);
            intent.getIntExtra(StringDecryptor.decrypt(""), 0);
            int readingValue = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
            intent.getBooleanExtra(StringDecryptor.decrypt(""), false);
            BatteryProbe reading = new BatteryProbe();
            reading.value = readingValue;
            BatteryMonitor.this.lastReading = reading;
            if (BatteryMonitor.this.listener != null) {
                BatteryMonitor.this.listener.onBatteryReading(reading);
            }

            long timeNow = System.currentTimeMillis();
            if (BatteryMonitor.this.lastValue == -1 || BatteryMonitor.this.lastTimeMillis == -1L) {
                BatteryMonitor.this.lastValue = value;
                BatteryMonitor.this.lastTimeMillis = timeNow;
            }

            // Estimate from the change since the first received broadcast.
            int deltaCount = Math.abs(value - BatteryMonitor.this.lastValue);
            if (deltaCount >= 1) {
                float remaining = (float) (limit - value);
                float changePerMilli = (float) deltaCount / (timeNow - BatteryMonitor.this.lastTimeMillis);
                int estimate = Math.round(remaining / changePerMilli) / 1000;

                EstimateRecorder.record(estimate);
            }

            BatteryMonitor.this.batteryManager.getIntProperty(1);
            BatteryMonitor.this.batteryManager.getIntProperty(3);
            BatteryMonitor.this.batteryManager.getIntProperty(2);
            BatteryMonitor.this.batteryManager.getIntProperty(4);
        }
    };

    private BatteryMonitor(Context context) {
        this.appContext = context.getApplicationContext();
        BatteryProbe.readDoubleValue(context);
        this.batteryManager = (BatteryManager) context.getSystemService(StringDecryptor.decrypt(""));
    }

    public void unregister() {
        try {
            this.appContext.unregisterReceiver(this.batteryReceiver);
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }

    }

    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized(BatteryMonitor.class) {
                if (instance == null) {
                    instance = new BatteryMonitor(context);
                }
            }
        }

        return instance;
    }

    public void register() {
        this.appContext.registerReceiver(this.batteryReceiver, new IntentFilter(StringDecryptor.decrypt("")));
    }

    public void setListener(BatteryListener listener) {
        this.listener = listener;
    }
}
