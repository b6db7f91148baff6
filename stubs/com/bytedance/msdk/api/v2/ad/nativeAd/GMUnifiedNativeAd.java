// Stand-in for the GroMore SDK loader com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd. With the
// SDK initialized, a load answers at once with the slot's ad count of local feed ads; otherwise it fails.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final String adUnitId;
    private final List<String> adLoadInfoList = new ArrayList<>();

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            adLoadInfoList.add(adUnitId + ": config not loaded");
            callback.onAdLoadedFail(new AdError(-1, "GMMediationAdSdk is not initialized"));
            return;
        }
        List<GMNativeAd> ads = new ArrayList<>();
        for (int i = 1; i <= adSlot.getAdCount(); i++) {
            ads.add(new GMNativeAd("Ad " + i, "Local feed ad for unit " + adUnitId,
                    new GMAdEcpmInfo("local", adUnitId, "0")));
        }
        adLoadInfoList.add(adUnitId + ": " + ads.size() + " loaded");
        callback.onAdLoaded(ads);
    }

    /** One line per load of this loader: its unit and outcome. */
    public List<String> getAdLoadInfoList() {
        return adLoadInfoList;
    }
}
