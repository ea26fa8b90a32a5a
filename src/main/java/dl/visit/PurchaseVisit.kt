package dl.visit

import android.app.Activity
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder

/**
 * Records one visit of the purchase page, with the place it was opened from.
 */
fun obtainPurchaseVisit(activity: Activity, from: Int) {
    // from is sent as an Int under the key "from".
    AnalyticsRecorder.getInstance().record("PurchaseVisit", mapOf("from" to from))
}
