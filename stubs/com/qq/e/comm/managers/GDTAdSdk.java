// Stand-in for the GDT (com.qq.e) SDK.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    /**
     * Does nothing in this stub; GDT initializes its SDK here.
     */
    public static void init(Context context, String appId) {
    }
}
