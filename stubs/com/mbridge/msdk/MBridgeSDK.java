// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.mbridge.msdk.out.SDKInitStatusListener;
import com.mbridge.msdk.out.StandIn;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    /**
     * This stub returns an empty map and ignores appId and appKey, which the SDK puts into the
     * map.
     */
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        return new HashMap<>();
    }

    /** Besides answering, it follows the resumed activity, where full-screen ads show. */
    public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                StandIn.activityRef = new WeakReference<>(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // This stub always reports success and never calls onInitFail.
        StandIn.post(listener::onInitSuccess);
    }

    private boolean doNotTrack;

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }

    public boolean getDoNotTrackStatus() {
        return doNotTrack;
    }

    public void updateDialogWeakActivity(WeakReference<Activity> activityRef) {
        StandIn.activityRef = activityRef;
    }
}
