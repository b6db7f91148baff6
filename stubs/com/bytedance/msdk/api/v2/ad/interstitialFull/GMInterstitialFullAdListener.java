// Stand-in for the GroMore SDK interface com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullShowFail(AdError adError);

    void onInterstitialFullClosed();
}
