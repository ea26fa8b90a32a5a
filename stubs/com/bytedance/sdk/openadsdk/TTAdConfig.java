// Stand-in for the Pangle (CSJ) ad SDK: its init settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String data;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        /**
         * Only data is kept here; appId and the other settings are dropped, unlike the SDK, which
         * applies them.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
