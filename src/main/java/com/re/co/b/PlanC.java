/*
 * Holds the frequency caps of the ad plans, mapping each plan key in params to one ParamsBean with
 * its switch, limits and timings. Neither class has setters, so the values come only from whatever
 * fills the fields directly.
 */
package com.re.co.b;

import java.util.Map;

/**
 * Frequency caps of the out-of-app ad plans, by plan key.
 */
public class PlanC extends AbsConfigBean {

    /**
     * Null until filled, and getParams then returns null, so callers check it before looking up a
     * plan key.
     */
    private Map<String, ParamsBean> params;

    public Map<String, ParamsBean> getParams() {
        return params;
    }

    /**
     * One plan's settings; a field that was never filled keeps its default, so enabled stays false
     * and the numbers stay 0.
     */
    public static class ParamsBean {
        private boolean enabled;
        private long funInSeconds;
        private int maxTimes;
        private long silenceTime;
        private int priority;
        private int totalTime;
        private long validTime;

        public boolean isEnabled() {
            return enabled;
        }

        public long getFunInSeconds() {
            return funInSeconds;
        }

        public int getMaxTimes() {
            return maxTimes;
        }

        public long getSilenceTime() {
            return silenceTime;
        }

        public int getPriority() {
            return priority;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public long getValidTime() {
            return validTime;
        }
    }
}
