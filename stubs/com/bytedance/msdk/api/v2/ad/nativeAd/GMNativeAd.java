// Stand-in for the GroMore SDK class com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd (one feed ad).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class GMNativeAd {
    private final String title;
    private final String description;
    private final GMAdEcpmInfo showEcpm;

    public GMNativeAd(String title, String description, GMAdEcpmInfo showEcpm) {
        this.title = title;
        this.description = description;
        this.showEcpm = showEcpm;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
