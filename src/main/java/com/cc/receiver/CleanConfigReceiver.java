package com.cc.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.b.common.bean.CleanConfig;
import com.velraria.common.util.FeatureChecker;
import com.vallelia.cleaner.StringDecryptor;

import dl.report.MessageSender;
import dl.config.ConfigManager;
import dl.report.ReportMessage;

public final class CleanConfigReceiver extends BroadcastReceiver {
    public static final String TAG = StringDecryptor.decrypt("");

    public static final String EXTRA_KEY = StringDecryptor.decrypt("");
    public static final String TYPE_OTHER = StringDecryptor.decrypt("");

    public static final String TYPE_CONFIG = StringDecryptor.decrypt("");

    @Override
    @SuppressLint("WrongConstant")
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, StringDecryptor.decrypt("") + (intent == null ? null : intent.getAction()));
        String action = intent == null ? null : intent.getAction();
        if (StringDecryptor.decrypt("").equals(action)) {
            String type = intent == null ? null : intent.getStringExtra(EXTRA_KEY);
            if (type != null) {
                if (type.equals(TYPE_CONFIG)) {
                    CleanConfig cleanConfig = ConfigManager.getCleanConfig();
                    if (cleanConfig != null && cleanConfig.getEcPicDY() != null && cleanConfig.getEcPicDY().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220046);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getEcPicKS() != null && cleanConfig.getEcPicKS().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220047);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getEcVideoDY() != null && cleanConfig.getEcVideoDY().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220048);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getEcVideoKS() != null && cleanConfig.getEcVideoKS().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220049);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpPicDY() != null && cleanConfig.getSpPicDY().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220050);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpPicKS() != null && cleanConfig.getSpPicKS().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220051);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpPicAQY() != null && cleanConfig.getSpPicAQY().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220053);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpPicTXSP() != null && cleanConfig.getSpPicTXSP().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220052);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpPicYK() != null && cleanConfig.getSpPicYK().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220054);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpVideoDY() != null && cleanConfig.getSpVideoDY().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220055);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpVideoKS() != null && cleanConfig.getSpVideoKS().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220056);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpVideoAQY() != null && cleanConfig.getSpVideoAQY().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220058);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpVideoTXSP() != null && cleanConfig.getSpVideoTXSP().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220057);
                        MessageSender.getInstance().send(message);
                    }
                    if (cleanConfig != null && cleanConfig.getSpVideoYK() != null && cleanConfig.getSpVideoYK().enable && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                        ReportMessage message = new ReportMessage<>();
                        message.setType(220059);
                        MessageSender.getInstance().send(message);
                    }
                } else if (type.equals(TYPE_OTHER)) {

                }
            }
        }
    }
}
