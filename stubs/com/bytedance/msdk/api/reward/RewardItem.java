// Stand-in for the GroMore SDK class com.bytedance.msdk.api.reward.RewardItem (the reward of a watched video).
package com.bytedance.msdk.api.reward;

public class RewardItem {
    private final boolean verified;
    private final String rewardName;

    public RewardItem(boolean verified, String rewardName) {
        this.verified = verified;
        this.rewardName = rewardName;
    }

    public boolean rewardVerify() {
        return verified;
    }

    public String getRewardName() {
        return rewardName;
    }
}
