// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;

public class MBMediaView extends FrameLayout {
    public MBMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub shows nothing, where the SDK's view plays the campaign's media.
     */
    public void setNativeAd(Campaign campaign) {
    }
}
