// Stand-in for the GroMore SDK request settings com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull.
// The user id goes to the real ad networks; the local ad does not use it.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotInterstitialFull {
    public static final class Builder {
        public Builder setUserID(String userId) {
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
