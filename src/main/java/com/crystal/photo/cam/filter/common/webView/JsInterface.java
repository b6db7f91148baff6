/*
 * Exposes methods that page JavaScript in a WebView can call. Some calls return values read from
 * the app: the stored order entrance, a fixed app code, and device identifiers. goBuyVip and
 * onClose forward to a JsEventCallback, which must be set first or they throw. showToastByAndroid
 * only writes its text to the log.
 */
package com.crystal.photo.cam.filter.common.webView;

import tracking.OrderEntrance;

import android.webkit.JavascriptInterface;

import utils.KeyValueStore;
import utils.AdLogger;

import analytics.Analytics;

public final class JsInterface {

    public JsEventCallback callback;

    /**
     * Fails fast with IllegalStateException when no callback has been set, so a page calling
     * goBuyVip or onClose too early fails right away.
     */
    public final JsEventCallback getCallback() {
        JsEventCallback callback = this.callback;
        if (callback != null) {
            return callback;
        } else {
            throw new IllegalStateException("lateinit property callback has not been initialized");
        }
    }

    public final void setCallback(JsEventCallback callback) {
        this.callback = callback;
    }

    /**
     * Alias of setCallback, so passing null here also makes later callback calls throw.
     */
    public final void setJsEventCallback(JsEventCallback callback) {
        this.setCallback(callback);
    }

    @JavascriptInterface
    public final String getOrderEntrance() {
        // Falls back to the OrderEntrance.NULL value when no entrance has been stored under
        // tracker_order_entrance.
        return KeyValueStore.getInstance().getString("tracker_order_entrance", OrderEntrance.NULL.getOrderEntrance());
    }

    @JavascriptInterface
    public final String getAppCode() {
        return "017";
    }

    @JavascriptInterface
    public final String getIds() {
        String oaId = KeyValueStore.getInstance().getString("oaIdOrImei");
        String deviceId = Analytics.INSTANCE.getDeviceId();
        // Joins the stored identifier and the analytics device id with a comma, and the page must
        // split on that comma. A missing value may show up as the text null.
        return oaId + "," + deviceId;
    }

    @JavascriptInterface
    public final void goBuyVip(int type, String payChannel) {
        this.getCallback().goBuyVip(type, payChannel);
    }

    @JavascriptInterface
    public final void showToastByAndroid(String log) {
        // Logs the text and does not show a toast.
        AdLogger.INSTANCE.log("showToastByAndroid:" + log);
    }

    @JavascriptInterface
    public final void onClose() {
        // The page is told about the close only after the callback returns; if no callback is set,
        // the exception skips the debug log.
        this.getCallback().onClose();
        AdLogger.INSTANCE.debug("asdf-----onClose()");
    }

    public interface JsEventCallback {
        void goBuyVip(int type, String payChannel);
        void onClose();
    }
}
