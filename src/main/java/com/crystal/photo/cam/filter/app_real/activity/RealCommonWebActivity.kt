/*
 * Shows a titled web page in a RobustWebView taken from WebViewCacheHolder. start() puts the title
 * and URL into the intent; initView() reads them, with missing extras becoming empty strings,
 * attaches the listener, adds the view to the container and sets up the title bar; loadPage() then
 * loads the URL. initView() has to run before loadPage() or onBackPressed(), because webView is
 * lateinit. When the page finishes, the loading indicator is hidden and the elapsed time is
 * logged; on destroy, a user-info refresh event is posted.
 */
package com.crystal.photo.cam.filter.app_real.activity

import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealPaymentBinding
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import utils.AdLogger
import storage.UserState
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.crystal.photo.cam.filter.app_real.model.event.RefreshUserInfoEvent
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import com.crystal.photo.cam.filter.common.webView.RobustWebView
import com.crystal.photo.cam.filter.common.webView.WebViewCacheHolder
import com.crystal.photo.cam.filter.common.webView.WebViewListener

class RealCommonWebActivity : BaseActivity() {
    companion object {
        /**
         * Uses the application context, so it can be called without an activity at hand.
         */
        fun start(title: String, url: String) {
            val intent = Intent(Utils.getApp(), RealCommonWebActivity::class.java).apply {
                putExtra("extra_title", title)
                putExtra("extra_url", url)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * The first access inflates the layout and calls setContentView, so touching binding in
     * initView is what shows the layout.
     */
    val binding by lazy { ActivityRealPaymentBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private lateinit var mTitle: String
    private lateinit var mURL: String

    private lateinit var webView: RobustWebView
    /**
     * Set when the activity is constructed; if that is at 1000 ms and the page finishes at 3500
     * ms, "2500" is logged.
     */
    var startTime = System.currentTimeMillis()
        private set

    override fun initView() {
        mTitle = intent.getStringExtra("extra_title") ?: ""
        mURL = intent.getStringExtra("extra_url") ?: ""

        webView = WebViewCacheHolder.acquireWebViewInternal(this).apply {
            setWebViewListener(webViewListener)
        }
        binding.webViewContainer.addView(webView)
        binding.titleBar.setStatusBarHeight(true)
        binding.titleBar.setHeadBackgroundMode(0)
        binding.titleBar.tvTitle?.text = mTitle
    }

    override fun loadPage() {
        webView.loadUrl(mURL)
    }

    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {}

        override fun onPageFinished(webView: RobustWebView, url: String) {
            hideLoading()
            AdLogger.log((System.currentTimeMillis() - startTime).toString())
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {}
    }

    override fun onBackPressed() {
        // The normal back handling, which closes the activity, runs only when toGoBack() returns
        // true.
        if (webView.toGoBack()) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewCacheHolder.prepareWebView()
        val event = RefreshUserInfoEvent(UserState.isLogin())
        // Carries the login state read at destroy time, so listeners see any change made inside
        // the page.
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).postEvent(RefreshUserInfoEvent::class.java.name, event, 0L)
    }
}
