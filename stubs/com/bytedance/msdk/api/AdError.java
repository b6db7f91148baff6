// Stand-in for the GroMore (穿山甲聚合 / Pangle mediation) SDK class com.bytedance.msdk.api.AdError,
// which is not served by any public Maven repository. Only the fields the app reads.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
