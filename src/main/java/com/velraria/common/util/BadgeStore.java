package com.velraria.common.util;

/**
 * The unread count shown on the home tab's badge.
 */
public class BadgeStore {

    /**
     * A plain static field set through Badge.setCount, with no range check.
     */
    public static int badgeCount;

    public static class Badge {

        public static void setCount(int count) {
            badgeCount = count;
        }
    }
}
