// Stand-in for the GroMore SDK class com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption
// (Tencent GDT network options; no such network here, so the values are not used).
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

public final class GMAdSlotGDTOption {
    public static final class Builder {
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
