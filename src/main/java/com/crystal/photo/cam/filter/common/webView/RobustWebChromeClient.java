/*
 * Gives the WebView a fallback video poster: when the SDK supplies no default poster bitmap, the
 * app's mine_logo image is decoded and returned instead.
 */
package com.crystal.photo.cam.filter.common.webView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.crystal.photo.cam.filter.common.CommonApplication;
import com.crystal.photo.cam.filter.common.R;
import com.tencent.smtt.sdk.WebChromeClient;

public class RobustWebChromeClient extends WebChromeClient {

    @Override
    public Bitmap getDefaultVideoPoster() {
        if (super.getDefaultVideoPoster() == null) {
            // Decodes a new bitmap on every call in which the SDK poster is missing. It uses the
            // application context, so no activity needs to be alive.
            return BitmapFactory.decodeResource(CommonApplication.Companion.getContext().getResources(), R.mipmap.mine_logo);
        }
        return super.getDefaultVideoPoster();
    }
}
