package com.vallelia.cleaner.adsense.mainpagenative;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

import com.velraria.common.util.FileSizeFormatter;
import com.su.bs.ui.fragment.BaseFragment;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;

import dl.adfetch.AdFetcher;
import dl.adreport.EventRecorder;
import dl.appstate.AnalyticsConfig;
import dl.launcher.ActivityLauncher;
import dl.reminder.ReminderStore;

import java.util.HashMap;
import java.util.regex.Pattern;

abstract public class BaseCleanButtonFragment extends BaseFragment {
    private long lastSize = 0l;
    private long finalSize = 0l;


    private Pattern numPattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);

    private ValueAnimator animator;

    abstract protected void showJunkSize(long junkSize);

    public void buttonClicked() {
        //点击日志
        buttonClicked(StringDecryptor.decrypt(""));
    }

    /**
     * 获取清理大小信息，长度为2，第一位是值，第二位是单位
     */
    public String[] getSizeStr(long curJunkSize) {
        String str = FileSizeFormatter.formatSize(getActivity(), curJunkSize);
        int unitIndex = getUnitIndex(str);
        String[] arr = new String[2];
        arr[0] = str.substring(0, unitIndex);
        arr[1] = str.substring(unitIndex);
        return arr;
    }

    public int getUnitIndex(String sizes) {
        int unitIndex = 1;
        for (int i = sizes.length() - 1; i > 0; i--) {
            char item = sizes.charAt(i);
            String itemStr = String.valueOf(item);
            if (numPattern.matcher(itemStr).matches()) {
                unitIndex = i + 1;
                break;
            }
        }
        return unitIndex;
    }

    public void setCleanCompleted(boolean finish) {
        if (finish) {
            finalSize = lastSize = 0;
        }
    }

    public abstract void setJunkSize(CharSequence junkSize);

    public void setJunkSize(final long curJunkSize) {
        this.finalSize = curJunkSize;
        if (getActivity() != null) {
            if (animator != null && animator.isRunning()) {
                return;
            }
            long duration = (long) (((finalSize - lastSize) * 1.0f / (1000f * 1000f * 1000f)) * 1500);
            if (duration <= 800) {
                duration = 800;
            } else if (duration > 1500) {
                duration = 1500;
            }
            animator = ValueAnimator.ofObject(
                    new TypeEvaluator<Long>() {
                        @Override
                        public Long evaluate(float fraction, Long startValue, Long endValue) {
                            return (long) (startValue + fraction * (endValue - startValue));
                        }
                    }, lastSize, finalSize);

            animator.setDuration(duration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Long value = (Long) animation.getAnimatedValue();
                    showJunkSize(value);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    //如果动画没有执行的完全，再做一次
                    if (lastSize < finalSize) {
                        setJunkSize(finalSize);
                    }
                }
            });
            animator.start();
        }
        lastSize = curJunkSize;
    }

    public void buttonClicked(String buttonName) {
        HashMap map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), null);
        AnalyticsRecorder.getInstance().reyunKeyEvent4(map);
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + buttonName);
        //更新buttonName
        AnalyticsConfig.currentButtonName = buttonName;
        //更新广告
        AdFetcher.getInstance().updateAds(buttonName);
        //日志上报
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + !ReminderStore.isMarked(1));
        if (getActivity() != null) {
            ActivityLauncher.start(JunkCleanActivity.class, getActivity(), null);
        }
    }

    public void startScan() {

    }

    public void finishScan() {

    }
}
