/*
 * Shows one of three agreement or service pages in a web view borrowed from WebViewCacheHolder.
 * start passes an integer "type" extra. initView acquires a RobustWebView, adds it to the
 * container and styles the title bar. initTitle then reads the type, loads the matching URL and
 * sets the title. The listener hides the loading indicator when a page finishes, back presses
 * consult the web view first, and onDestroy asks the holder to prepare a web view.
 */
package com.crystal.photo.cam.filter.common.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.crystal.photo.cam.filter.common.databinding.ActivityPrivacyBinding
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import com.crystal.photo.cam.filter.common.webView.RobustWebView
import com.crystal.photo.cam.filter.common.webView.WebViewCacheHolder
import com.crystal.photo.cam.filter.common.webView.WebViewListener
import config.AgreementUrls
import utils.KeyValueStore
import utils.StatusBarUtil

class PrivacyActivity : BaseActivity() {
    lateinit var webView: RobustWebView

    // The binding's inflate factory is looked up by name through reflection
    val binding by lazy {
        (ActivityPrivacyBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPrivacyBinding).also {
            setContentView(it.root)
        }
    }

    /**
     * All three URLs are resolved once, when the activity instance is constructed.
     */
    private val userAgreementUrl = AgreementUrls.getUserAgreementUrl()
    private val privacyPolicyUrl = AgreementUrls.getPrivacyPolicyUrl()
    private val customerServiceUrl = AgreementUrls.getCustomerServiceUrl()

    companion object {
        fun start(type: Int, activity: FragmentActivity) {
            val intent = Intent(activity, PrivacyActivity::class.java)
            intent.putExtra("type", type)
            ActivityUtils.startActivity(intent)
        }
    }


    override fun initView() {
        initStatusBar()
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this, false)
        webView = WebViewCacheHolder.acquireWebViewInternal(this)
        webView.setWebViewListener(webViewListener)
        binding.webContainer.addView(webView)

        binding.titleBar.setStatusBarHeight(true)
        if (KeyValueStore.getInstance().getBoolean("isGenuine")) {
            binding.titleBar.setHeadBackgroundMode(2)
        } else {
            binding.titleBar.setHeadBackgroundMode(3)
        }
    }

    /**
     * This reads webView, so initView must run first or the lateinit access throws.
     */
    override fun initTitle() {
        // A missing extra defaults to 0, the user agreement; any value outside 0 to 2 returns
        // before a URL is loaded or a title is set, leaving the page empty.
        val type = intent.getIntExtra("type", 0)
        val title = when (type) {
            0 -> {
                webView.loadUrl(userAgreementUrl)
                "用户协议"
            }

            1 -> {
                webView.loadUrl(privacyPolicyUrl)
                "隐私政策"
            }

            2 -> {
                webView.loadUrl(customerServiceUrl)
                "联系客服"
            }
            else -> return
        }
        binding.titleBar.setTitle(title)
    }

    private val webViewListener: WebViewListener = object : WebViewListener {
        override fun onPageFinished(webView: RobustWebView, url: String) {
            // Qualified so that hideLoading resolves on the activity rather than on the anonymous
            // listener.
            this@PrivacyActivity.hideLoading()
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) { }

        override fun onProgressChanged(webView: RobustWebView, newProgress: Int) { }
    }

    override fun onBackPressed() {
        // The screen is left only when toGoBack returns true; a false result keeps the activity
        // open.
        if (webView.toGoBack()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewCacheHolder.prepareWebView()
    }
}
