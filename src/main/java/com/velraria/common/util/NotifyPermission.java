package com.velraria.common.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app has notification-listener access (needed to organise notifications).
 */
public class NotifyPermission {

    public static boolean isEnabled(Context context) {
        // Access is granted in system settings; this only reads the enabled list.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
