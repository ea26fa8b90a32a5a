// Stand-in for the GroMore mediation SDK: the view ids of a self-rendered native layout.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {

    /**
     * Setters here drop their ids, unlike the SDK's builder, which records them.
     */
    public static class Builder {

        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder();
        }
    }
}
