/*
 * Builds a launcher shortcut whose intent stack starts the host activity with the target activity
 * above it, so the target page opens with the host beneath it.
 */
package com.velraria.common.util;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import androidx.annotation.RequiresApi;

import dl.adreport.AppContextHolder;

/**
 * Launcher shortcuts that open a feature page through the host (splash) activity.
 */
public class ShortcutFactory {

    /**
     * ShortcutInfo exists from API 25; id identifies the shortcut to the launcher and icon is a
     * drawable resource id.
     */
    @RequiresApi(25)
    public static ShortcutInfo create(Class<?> target, String id, int icon, String shortLabel, String longLabel, Class<?> host) {
        Intent hostIntent = new Intent(AppContextHolder.appContext, host);
        hostIntent.setAction(Intent.ACTION_VIEW);
        Intent targetIntent = new Intent(AppContextHolder.appContext, target);
        targetIntent.setAction(Intent.ACTION_VIEW);
        // With setIntents the last intent is the one shown, and the earlier ones sit beneath it in
        // the back stack.
        return new ShortcutInfo.Builder(AppContextHolder.appContext, id)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(Icon.createWithResource(AppContextHolder.appContext, icon))
                .setIntents(new Intent[]{hostIntent, targetIntent})
                .build();
    }
}
