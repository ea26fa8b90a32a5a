/*
 * Decides which of five home-screen guides are still pending, hands them to the caller and builds
 * the dialog for one. A guide stays pending while its notified flag in LocalCounterStore is unset;
 * the mark methods set that flag through NotifyGuideState, so a marked guide drops out of later
 * results. showGuide and showBackGuide build the pending list on an I/O thread and deliver it on
 * the main thread, and the caller owns the returned Disposable.
 */
package dl.notify;

import android.app.Activity;
import android.view.View;

import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.vallelia.cleaner.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import dl.callback.NotificationCallback;
import dl.exception.GuideException;
import dl.guide.BaseGuideDialog;
import dl.guide.BatteryGuideDialog;
import dl.guide.BoostGuideDialog;
import dl.guide.CpuGuideDialog;
import dl.guide.DetailGuideDialog;
import dl.guide.SysAppGuideDialog;
import dl.guidestate.NotifyGuideState;
import dl.queue.NotificationQueue;
import dl.store.LocalCounterStore;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The home screen's feature guides (app manager, junk clean, boost, battery, CPU cooler): which the
 * user has not acted on yet, and the dialog for each.
 */
public final class NotifyGuideHelper {

    public static final NotifyGuideHelper INSTANCE = new NotifyGuideHelper();

    // guide offered on the home screen
    private static final int TYPE_HOME = 130001;

    // the guide types the home screen compares, in the order jump2Fun checks them (names hidden)
    private static final String APP_MANAGER = StringDecryptor.decrypt("");
    private static final String JUNK_CLEAN = StringDecryptor.decrypt("");
    private static final String BOOST = StringDecryptor.decrypt("");
    private static final String BATTERY = StringDecryptor.decrypt("");
    private static final String CPU_COOLER = StringDecryptor.decrypt("");

    private NotifyGuideHelper() {
    }

    /**
     * The list keeps this array's order and wraps each guide not yet notified in a
     * NotificationInfo under TYPE_HOME; once all five are notified the list is empty.
     */
    private List<NotificationInfo> pendingGuides() {
        List<NotificationInfo> guides = new ArrayList<>();
        for (String guideType : new String[]{APP_MANAGER, JUNK_CLEAN, BOOST, BATTERY, CPU_COOLER}) {
            if (!isNotified(guideType)) {
                guides.add(new NotificationInfo(TYPE_HOME, guideType, null));
            }
        }
        return guides;
    }

    /**
     * Throws GuideException at once when the activity is finishing. Otherwise the whole pending
     * list, even an empty one, reaches onQueueReady as a NotificationQueue.
     */
    public Disposable showGuide(Activity activity, NotificationCallback callback) throws GuideException {
        if (activity.isFinishing()) {
            throw new GuideException("activity finishing");
        }
        return Single.fromCallable(this::pendingGuides).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(guides -> callback.onQueueReady(new NotificationQueue<>(guides)));
    }

    /**
     * Same finishing check, but only the first pending guide goes to onNotification, and nothing
     * is called when none remain; with app manager already notified, the junk clean guide is
     * delivered.
     */
    public Disposable showBackGuide(Activity activity, NotificationCallback callback) throws GuideException {
        if (activity.isFinishing()) {
            throw new GuideException("activity finishing");
        }
        return Single.fromCallable(this::pendingGuides).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(guides -> {
                    if (!guides.isEmpty()) {
                        callback.onNotification(guides.get(0));
                    }
                });
    }

    /**
     * Any guide type that matches none of the first four checks gets the CPU cooler dialog. Every
     * dialog receives both listeners.
     */
    public BaseGuideDialog createDialog(Activity activity, NotificationInfo info, View.OnClickListener exitListener, View.OnClickListener jumpListener) {
        String guideType = info.getGuideType();
        if (APP_MANAGER.equals(guideType)) {
            return new SysAppGuideDialog.Builder(activity, info).setExitListener(exitListener).setJumpListener(jumpListener).build();
        } else if (JUNK_CLEAN.equals(guideType)) {
            return new DetailGuideDialog.Builder(activity, info).setExitListener(exitListener).setJumpListener(jumpListener).build();
        } else if (BOOST.equals(guideType)) {
            return new BoostGuideDialog.Builder(activity, info).setExitListener(exitListener).setJumpListener(jumpListener).build();
        } else if (BATTERY.equals(guideType)) {
            return new BatteryGuideDialog.Builder(activity, info).setExitListener(exitListener).setJumpListener(jumpListener).build();
        }
        return new CpuGuideDialog.Builder(activity, info).setExitListener(exitListener).setJumpListener(jumpListener).build();
    }

    /**
     * Each guide has its own flag, keyed by the NotifyGuideState prefix followed by the guide
     * type.
     */
    public boolean isNotified(String guideType) {
        return LocalCounterStore.getBoolean(NotifyGuideState.KEY_NOTIFIED + guideType);
    }

    /**
     * All five mark methods make the same NotifyGuideState call, so the flag that gets set depends
     * only on the info passed in.
     */
    public void markAppManager(NotificationInfo info) {
        NotifyGuideState.markNotified(info);
    }

    public void markJunkClean(NotificationInfo info) {
        NotifyGuideState.markNotified(info);
    }

    public void markBoost(NotificationInfo info) {
        NotifyGuideState.markNotified(info);
    }

    public void markBattery(NotificationInfo info) {
        NotifyGuideState.markNotified(info);
    }

    public void markCpuCooler(NotificationInfo info) {
        NotifyGuideState.markNotified(info);
    }
}
