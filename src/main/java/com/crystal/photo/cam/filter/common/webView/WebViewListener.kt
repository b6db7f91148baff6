package com.crystal.photo.cam.filter.common.webView

/** What a [RobustWebView] reports about the page it shows. */
interface WebViewListener {
    fun onProgressChanged(webView: RobustWebView, progress: Int)

    fun onPageFinished(webView: RobustWebView, url: String)

    fun onReceivedTitle(webView: RobustWebView, title: String)
}
