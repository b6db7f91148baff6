// Stand-in for the GroMore SDK interstitial com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd.
// A load answers at once (it fails while the SDK is not initialized); showAd plays the loaded ad through
// in one go on the calling thread: shown, closed. A loaded ad plays once.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private boolean loaded;
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            callback.onInterstitialFullLoadFail(new AdError(-1, "GMMediationAdSdk is not initialized"));
            return;
        }
        loaded = true;
        callback.onInterstitialFullAdLoad();
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener listener = this.listener;
        if (listener == null) {
            return;
        }
        if (!loaded || activity.isFinishing()) {
            listener.onInterstitialFullShowFail(new AdError(-2, !loaded ? "no ad loaded" : "activity is finishing"));
            return;
        }
        loaded = false;
        listener.onInterstitialFullShow();
        listener.onInterstitialFullClosed();
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
