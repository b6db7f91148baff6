// Stand-in for the GroMore SDK rewarded video com.bytedance.msdk.api.v2.ad.reward.GMRewardAd. A load
// answers at once (it fails while the SDK is not initialized); showRewardAd plays the loaded ad through
// in one go on the calling thread: show, reward verified, closed. A loaded ad plays once.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private GMAdSlotRewardVideo loaded;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            callback.onRewardVideoLoadFail(new AdError(-1, "GMMediationAdSdk is not initialized"));
            return;
        }
        loaded = adSlot;
        callback.onRewardVideoAdLoad();
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener listener = this.listener;
        if (listener == null) {
            return;
        }
        GMAdSlotRewardVideo ad = loaded;
        if (ad == null || activity.isFinishing()) {
            listener.onRewardedAdShowFail(new AdError(-2, ad == null ? "no ad loaded" : "activity is finishing"));
            return;
        }
        loaded = null;
        listener.onRewardedAdShow();
        listener.onRewardVerify(new RewardItem(true, ad.getRewardName()));
        listener.onRewardedAdClosed();
    }

    public void destroy() {
        loaded = null;
        listener = null;
    }
}
