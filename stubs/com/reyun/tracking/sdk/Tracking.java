// Stand-in for the ReYun (热云) attribution SDK class com.reyun.tracking.sdk.Tracking, which is not served
// by any public Maven repository. It keeps whether a session is running and logs its start and end;
// nothing is reported anywhere.
package com.reyun.tracking.sdk;

import android.app.Application;
import android.util.Log;

public final class Tracking {
    private static String appKey;

    private Tracking() {
    }

    public static synchronized void initWithKeyAndChannelId(Application context, String appKey, String channelId) {
        Tracking.appKey = appKey;
        Log.i("Tracking", "session started: appKey=" + appKey + " channel=" + channelId);
    }

    public static synchronized void exitSdk() {
        if (appKey != null) {
            Log.i("Tracking", "session ended: appKey=" + appKey);
            appKey = null;
        }
    }
}
