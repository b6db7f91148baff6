// Stand-in for the GroMore SDK class com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption
// (Baidu network options; no such network here).
package com.bytedance.msdk.api.v2.slot.paltform;

public final class GMAdSlotBaiduOption {
    public static final class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
