package com.b.bgstarter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens an activity, named by its class, from outside any activity.
 */
public class BackgroundStarter {

    public static void start(Context context, String className, Bundle extras) {
        // NEW_TASK is required when the context is not an activity, or startActivity throws.
        Intent intent = new Intent().setClassName(context, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
