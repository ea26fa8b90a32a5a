// Stand-in for the Kuaishou ad SDK: an ad request for one position id.
package com.kwad.sdk.api;

public class KsScene {

    public void setAdNum(int adNum) {
    }

    public static class Builder {

        /**
         * The position id is ignored here, unlike the real SDK, which requests ads for it.
         */
        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
