// Stand-in for the GroMore SDK entry point com.bytedance.msdk.api.v2.GMMediationAdSdk. There is no
// ad network here: initialize() with an app id makes the config "loaded" at once, and the ad classes
// beside this one then fill every request with a local ad that loads and plays immediately.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    private static GMAdConfig config;
    private static final List<GMSettingConfigCallback> waiting = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    /** Starts the SDK; without an app id the config never loads (as with the real SDK). */
    public static void initialize(Context context, GMAdConfig adConfig) {
        List<GMSettingConfigCallback> callbacks;
        synchronized (GMMediationAdSdk.class) {
            if (adConfig.getAppId() == null || adConfig.getAppId().isEmpty()) {
                Log.w("GMMediationAdSdk", "initialize without an app id: config not loaded");
                return;
            }
            config = adConfig;
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (adConfig.isDebug()) {
            Log.d("GMMediationAdSdk", "config loaded for " + adConfig.getAppName() + " (" + adConfig.getAppId() + ")");
        }
        for (GMSettingConfigCallback callback : callbacks) {
            callback.configLoad();
        }
    }

    public static synchronized boolean configLoadSuccess() {
        return config != null;
    }

    /** The callback runs once the config has loaded: now if it already has. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (GMMediationAdSdk.class) {
            if (config == null) {
                waiting.add(callback);
                return;
            }
        }
        callback.configLoad();
    }
}
