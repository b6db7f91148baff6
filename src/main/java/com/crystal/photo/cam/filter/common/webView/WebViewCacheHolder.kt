package com.crystal.photo.cam.filter.common.webView

import android.content.Context
import android.content.MutableContextWrapper
import com.crystal.photo.cam.filter.common.CommonApplication

/**
 * Keeps one web view made ahead of time, so a page screen need not build one when it opens. The
 * spare is built on the application context and lent to a screen's context when handed out.
 */
object WebViewCacheHolder {
    private var spare: RobustWebView? = null

    /** The spare web view, now on [context]; a new one when there is no spare. */
    fun acquireWebViewInternal(context: Context): RobustWebView {
        val webView = spare ?: return RobustWebView(context)
        spare = null
        (webView.context as MutableContextWrapper).baseContext = context
        return webView
    }

    /** Makes the spare for the next screen, if there is none. */
    fun prepareWebView() {
        if (spare == null) {
            spare = RobustWebView(MutableContextWrapper(CommonApplication.getContext()))
        }
    }
}
