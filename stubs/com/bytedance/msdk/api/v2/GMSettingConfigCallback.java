// Stand-in for the GroMore SDK interface com.bytedance.msdk.api.v2.GMSettingConfigCallback
// (called once the mediation config has loaded).
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
