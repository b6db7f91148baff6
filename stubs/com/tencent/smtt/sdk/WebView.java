// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebView, which is not served by any public Maven
// repository. It is the platform android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }
}
