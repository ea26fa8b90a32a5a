/*
 * Eager singleton answering white-list lookups against the shared database.
 */
package com.d.database.helper.data;

import com.d.database.db.ExpressDatabase;
import com.kunyu.lib.app_proxy.app.AppProxy;

public class WhiteListDataHelper {

    private static final WhiteListDataHelper instance = new WhiteListDataHelper();

    public static WhiteListDataHelper getInstance() {
        return instance;
    }

    // The user let this app's notifications through.
    public boolean isInWhiteList(String packageName) {
        // Runs the query on the calling thread, so it needs AppProxy attached and, by Room's
        // default, a thread other than the main one.
        return ExpressDatabase.getInstance(AppProxy.getContext()).getWhiteListDao().countUnchecked(packageName) > 0;
    }
}
