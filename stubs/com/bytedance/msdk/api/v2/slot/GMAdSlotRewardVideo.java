// Stand-in for the GroMore SDK request settings com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo.
// User id and orientation go to the real ad networks; the local ad only uses the reward name.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotRewardVideo {
    private final String rewardName;

    private GMAdSlotRewardVideo(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardName() {
        return rewardName;
    }

    public static final class Builder {
        private String rewardName = "";

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(rewardName);
        }
    }
}
