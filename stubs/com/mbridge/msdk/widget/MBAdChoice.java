// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends ImageView {
    public MBAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub shows no ad choice icon.
     */
    public void setCampaign(Campaign campaign) {
    }
}
