package com.crystal.photo.cam.filter.common.webView

import android.content.Context
import android.webkit.WebView as PlatformWebView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The app's web view: JavaScript on, the pages' bridge [JsInterface] registered as `window.android`,
 * and page progress, title and finish reported to the [WebViewListener].
 */
class RobustWebView(context: Context) : WebView(context) {
    private val jsInterface = JsInterface()
    private var listener: WebViewListener? = null

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(jsInterface, JS_INTERFACE_NAME)
        setWebChromeClient(object : RobustWebChromeClient() {
            override fun onProgressChanged(view: PlatformWebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                listener?.onProgressChanged(this@RobustWebView, newProgress)
            }

            override fun onReceivedTitle(view: PlatformWebView?, title: String?) {
                super.onReceivedTitle(view, title)
                listener?.onReceivedTitle(this@RobustWebView, title ?: "")
            }
        })
        setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: PlatformWebView?, url: String?) {
                super.onPageFinished(view, url)
                listener?.onPageFinished(this@RobustWebView, url ?: "")
            }
        })
    }

    fun setWebViewListener(listener: WebViewListener) {
        this.listener = listener
    }

    fun setJsCallBack(callback: JsInterface.JsEventCallback) {
        jsInterface.setJsEventCallback(callback)
    }

    /** Steps back through the page history; true when there is none left and the screen may close. */
    fun toGoBack(): Boolean {
        if (canGoBack()) {
            goBack()
            return false
        }
        return true
    }

    companion object {
        /** The name pages reach [JsInterface] by: `window.android.goBuyVip(sku, channel)`. */
        const val JS_INTERFACE_NAME = "android"
    }
}
