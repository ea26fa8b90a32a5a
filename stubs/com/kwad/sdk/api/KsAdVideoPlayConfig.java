// Stand-in for the Kuaishou ad SDK: video play settings.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {

    public static class Builder {

        /**
         * This stub drops the sound and auto-start settings, unlike the real SDK, which applies
         * them to playback.
         */
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
