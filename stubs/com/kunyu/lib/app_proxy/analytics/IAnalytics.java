// Stands in for the analytics interface of the app-proxy library (Umeng and Reyun behind it).
package com.kunyu.lib.app_proxy.analytics;

public interface IAnalytics {

    void record(String event);

    void trackPaySuccess(String itemId, float price, String channel, String orderId, String extra);

    void trackPayCancel(float price, String channel, String orderId, String extra);

    // Kotlin's default-argument bridges, as Java callers see them.
    final class DefaultImpls {

        /**
         * The mask and marker are ignored in this stub, so every argument is passed as given; in
         * Kotlin the mask's bits choose which arguments take their defaults.
         */
        public static void trackPaySuccess(IAnalytics analytics, String itemId, float price, String channel, String orderId, String extra, int mask, Object marker) {
            analytics.trackPaySuccess(itemId, price, channel, orderId, extra);
        }

        public static void trackPayCancel(IAnalytics analytics, float price, String channel, String orderId, String extra, int mask, Object marker) {
            analytics.trackPayCancel(price, channel, orderId, extra);
        }
    }
}
