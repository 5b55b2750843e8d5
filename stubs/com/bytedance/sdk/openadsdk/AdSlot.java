// Stand-in for the Pangle ad SDK, not the real library: the description of an ad request. A placeholder uses the
// number of ads asked for and the accepted express view size; the other settings are taken and
// not needed.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static final int TYPE_BANNER = 1;

    final int adCount;
    final float expressWidth;
    final float expressHeight;

    private AdSlot(Builder b) {
        adCount = b.adCount;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    public static class Builder {
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;

        /**
         * The code id is ignored, so every slot gets the same placeholder; the SDK loads the ads
         * of that id.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /** In dp; a height of 0 lets the ad choose its height. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder supportRenderControl() {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
