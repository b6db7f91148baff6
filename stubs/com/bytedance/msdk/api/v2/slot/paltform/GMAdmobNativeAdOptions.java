// Stand-in for the GroMore SDK class com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions
// (AdMob network options; no such network here).
package com.bytedance.msdk.api.v2.slot.paltform;

public final class GMAdmobNativeAdOptions {
}
