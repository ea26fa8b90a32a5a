package com.cc.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.b.common.bean.CleanConfig;
import com.velraria.common.util.FeatureChecker;
import com.vallelia.cleaner.StringDecryptor;
import com.re.co.b.AbsConfigBean;

import java.util.concurrent.TimeUnit;

import dl.adplan.AdPlanConfigHolder;
import dl.config.ConfigManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import dl.report.MessageSender;
import dl.report.ReportMessage;

public final class CleanConfigReceiver2 extends BroadcastReceiver {
    public static final String LOG_TAG = StringDecryptor.decrypt("");

    static {
        new Companion(null);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(LOG_TAG, Intrinsics.stringPlus(StringDecryptor.decrypt(""), intent == null ? null : intent.getAction()));
        if (StringDecryptor.decrypt("").equals(intent != null ? intent.getAction() : null)) {
            CleanConfig config = ConfigManager.getCleanConfig();
            int spVideoYkFlag = 1;
            boolean ecPicDyEnabled;
            CleanConfig.DialogConfig ecPicDY;
            if (config != null && (ecPicDY = config.getEcPicDY()) != null && ecPicDY.enable) {
                ecPicDyEnabled = true;
            } else
                ecPicDyEnabled = false;
            if (ecPicDyEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220046);
                MessageSender.getInstance().send(message);
            }
            int spVideoFlag = 0;
            boolean ecPicKsEnabled;
            if (config != null) {
                CleanConfig.DialogConfig ecPicKS = config.getEcPicKS();
                if (ecPicKS != null && ecPicKS.enable) {
                    ecPicKsEnabled = true;
                } else
                    ecPicKsEnabled = false;
            } else {
                ecPicKsEnabled = false;
            }
            if (ecPicKsEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220047);
                MessageSender.getInstance().send(message);
            }
            boolean ecVideoDyEnabled;
            if (config != null) {
                CleanConfig.DialogConfig ecVideoDY = config.getEcVideoDY();
                if (ecVideoDY != null && ecVideoDY.enable) {
                    ecVideoDyEnabled = true;
                } else
                    ecVideoDyEnabled = false;
            } else {
                ecVideoDyEnabled = false;
            }
            if (ecVideoDyEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220048);
                MessageSender.getInstance().send(message);
            }
            boolean ecVideoKsEnabled;
            if (config != null) {
                CleanConfig.DialogConfig ecVideoKS = config.getEcVideoKS();
                if (((ecVideoKS == null) || !ecVideoKS.enable) ? false : true) {
                    ecVideoKsEnabled = true;
                } else
                    ecVideoKsEnabled = false;
            } else {
                ecVideoKsEnabled = false;
            }
            if (ecVideoKsEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220049);
                MessageSender.getInstance().send(message);
            }
            boolean spPicDyEnabled;
            if (config != null) {
                CleanConfig.DialogConfig spPicDY = config.getSpPicDY();
                if (spPicDY != null && spPicDY.enable) {
                    spPicDyEnabled = true;
                } else
                    spPicDyEnabled = false;
            } else {
                spPicDyEnabled = false;
            }
            if (spPicDyEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220050);
                MessageSender.getInstance().send(message);
            }
            boolean spPicKsEnabled;
            if (config != null) {
                CleanConfig.DialogConfig spPicKS = config.getSpPicKS();
                boolean enabled = true;
                if (spPicKS == null || !spPicKS.enable) {
                    enabled = false;
                }
                if (enabled) {
                    spPicKsEnabled = true;
                } else
                    spPicKsEnabled = false;
            } else {
                spPicKsEnabled = false;
            }
            if (spPicKsEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220051);
                MessageSender.getInstance().send(message);
            }
            boolean spPicAqyEnabled;
            if (config != null) {
                CleanConfig.DialogConfig spPicAQY = config.getSpPicAQY();
                if (((spPicAQY == null) || !spPicAQY.enable) ? false : true) {
                    spPicAqyEnabled = true;
                } else
                    spPicAqyEnabled = false;
            } else {
                spPicAqyEnabled = false;
            }
            if (spPicAqyEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220053);
                MessageSender.getInstance().send(message);
            }
            boolean spPicTxspEnabled;
            if (config != null) {
                CleanConfig.DialogConfig spPicTXSP = config.getSpPicTXSP();
                if (spPicTXSP != null && spPicTXSP.enable) {
                    spPicTxspEnabled = true;
                } else
                    spPicTxspEnabled = false;
            } else {
                spPicTxspEnabled = false;
            }
            if (spPicTxspEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220052);
                MessageSender.getInstance().send(message);
            }
            boolean spPicYkEnabled;
            if (config != null) {
                CleanConfig.DialogConfig spPicYK = config.getSpPicYK();
                if (spPicYK != null && spPicYK.enable) {
                    spPicYkEnabled = true;
                } else
                    spPicYkEnabled = false;
            } else {
                spPicYkEnabled = false;
            }
            if (spPicYkEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220054);
                MessageSender.getInstance().send(message);
            }
            boolean spVideoDyEnabled;
            if (config != null) {
                CleanConfig.DialogConfig spVideoDY = config.getSpVideoDY();
                if (spVideoDY != null && spVideoDY.enable) {
                    spVideoDyEnabled = true;
                } else
                    spVideoDyEnabled = false;
            } else {
                spVideoDyEnabled = false;
            }
            if (spVideoDyEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220055);
                MessageSender.getInstance().send(message);
            }
            boolean spVideoKsEnabled;
            if (config != null) {
                CleanConfig.DialogConfig spVideoKS = config.getSpVideoKS();
                if (spVideoKS != null && spVideoKS.enable) {
                    spVideoKsEnabled = true;
                } else
                    spVideoKsEnabled = false;
            } else {
                spVideoKsEnabled = false;
            }
            if (spVideoKsEnabled && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220056);
                MessageSender.getInstance().send(message);
            }
            if (config != null) {
                CleanConfig.DialogConfig spVideoAQY = config.getSpVideoAQY();
                if (spVideoAQY != null && spVideoAQY.enable) {
                    spVideoFlag = 1;
                }
            }
            if (spVideoFlag != 0 && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220058);
                MessageSender.getInstance().send(message);
            }
            if (config != null) {
                CleanConfig.DialogConfig spVideoTXSP = config.getSpVideoTXSP();
                if (spVideoTXSP != null && spVideoTXSP.enable) {
                    spVideoFlag = spVideoYkFlag;
                } else
                    spVideoFlag = 0;
            }
            if (spVideoFlag != 0 && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220057);
                MessageSender.getInstance().send(message);
            }
            CleanConfig.DialogConfig spVideoYK;
            if ((config == null || (spVideoYK = config.getSpVideoYK()) == null) || !spVideoYK.enable) {
                spVideoYkFlag = 0;
            }
            if (spVideoYkFlag != 0 && FeatureChecker.isAvailable(StringDecryptor.decrypt(""))) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220059);
                MessageSender.getInstance().send(message);
            }

            final NotifyCountDownTimer notifyCountDownTimer = new NotifyCountDownTimer(TimeUnit.MINUTES.toMillis(2L));
            notifyCountDownTimer.start();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class NotifyCountDownTimer extends CountDownTimer {
        NotifyCountDownTimer(long millisInFuture) {
            super(millisInFuture, millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            AbsConfigBean bean = AdPlanConfigHolder.INSTANCE.getConfig(StringDecryptor.decrypt(""));
            if (bean == null) {
                return;
            }
            CleanConfig cleanConfig = (CleanConfig) bean;
            CleanConfig.NotifyConfig notifyEcDY = cleanConfig.getNotifyEcDY();
            if ((notifyEcDY == null || !notifyEcDY.enable ? false : true)) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220060);
                message.data = cleanConfig;
                MessageSender.getInstance().send(message);
            }
            CleanConfig.NotifyConfig notifyEcKS = cleanConfig.getNotifyEcKS();
            boolean enabled = true;
            if ((notifyEcKS == null || !notifyEcKS.enable ? false : true)) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220061);
                message.data = cleanConfig;
                MessageSender.getInstance().send(message);
            }
            CleanConfig.NotifyConfig notifySpDY = cleanConfig.getNotifySpDY();
            if ((notifySpDY == null || !notifySpDY.enable ? false : true)) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220062);
                message.data = cleanConfig;
                MessageSender.getInstance().send(message);
            }
            CleanConfig.NotifyConfig notifySpKS = cleanConfig.getNotifySpKS();
            if ((notifySpKS == null || !notifySpKS.enable ? false : true)) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220063);
                message.data = cleanConfig;
                MessageSender.getInstance().send(message);
            }
            CleanConfig.NotifyConfig notifySpAQY = cleanConfig.getNotifySpAQY();
            if ((notifySpAQY == null || !notifySpAQY.enable ? false : true)) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220064);
                message.data = cleanConfig;
                MessageSender.getInstance().send(message);
            }
            CleanConfig.NotifyConfig notifySpTXSP = cleanConfig.getNotifySpTXSP();
            if ((notifySpTXSP == null || !notifySpTXSP.enable ? false : true)) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220065);
                message.data = cleanConfig;
                MessageSender.getInstance().send(message);
            }
            CleanConfig.NotifyConfig notifySpYK = cleanConfig.getNotifySpYK();
            if ((notifySpYK == null || !notifySpYK.enable) ? false : enabled) {
                ReportMessage<Object> message = new ReportMessage<Object>();
                message.setType(220066);
                message.data = cleanConfig;
                MessageSender.getInstance().send(message);
            }
        }
    }
}
