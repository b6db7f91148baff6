// Stand-in for the GroMore SDK interface com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<? extends GMNativeAd> adList);

    void onAdLoadedFail(AdError adError);
}
