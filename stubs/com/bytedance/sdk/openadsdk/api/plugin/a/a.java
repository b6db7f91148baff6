// Stand-in for the obfuscated Pangle (open ad SDK) plugin class com.bytedance.sdk.openadsdk.api.plugin.a.a,
// whose static HostnameVerifier `a` the HTTPS helper `c` installs. The SDK is not served; this one
// verifies host names with the platform's default verifier.
package com.bytedance.sdk.openadsdk.api.plugin.a;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public final class a {
    public static final HostnameVerifier a = HttpsURLConnection.getDefaultHostnameVerifier();

    private a() {
    }
}
