// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public static class Builder {
        /**
         * These setters ignore their arguments here, so build returns an empty request, unlike the
         * SDK builder.
         */
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
