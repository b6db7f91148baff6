/*
 * Runs a payment web page inside a pooled web view and carries each purchase through to its
 * result. The URL and destination come from the intent built by launch. The page's JS callbacks
 * ask the view model for an order, and the order it publishes is handed to Alipay or WeChat.
 * Alipay answers through a direct callback, while WeChat answers through a PayResultEvent on the
 * app-scope event bus. A success stores the VIP flags and opens the main screen. Closing the page
 * instead shows a reward ad, and closing that ad routes to the destination.
 */
package com.crystal.photo.cam.filter.app_real.activity

import ads.RewardAdManager
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import adcallback.RewardAdListener
import com.crystal.photo.cam.filter.app_real.databinding.ActivityPayWebviewBinding
import app.viewmodel.PayWebViewViewModel
import pay.PayManager
import utils.AdLogger
import util.EnvironmentConfig
import utils.KeyValueStore
import util.Logger
import analytics.Analytics

import android.content.Intent
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.common.model.AlipayResultInfo
import com.crystal.photo.cam.filter.common.model.PayOrderInfo
import com.crystal.photo.cam.filter.common.model.PayResultEvent
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import com.crystal.photo.cam.filter.common.webView.JsInterface
import com.crystal.photo.cam.filter.common.webView.RobustWebView
import com.crystal.photo.cam.filter.common.webView.WebViewCacheHolder
import com.crystal.photo.cam.filter.common.webView.WebViewListener
import com.tencent.mm.opensdk.modelbase.BaseResp

import kotlinx.coroutines.Dispatchers

/**
 * @Description: 支付webView 页面
 */
class PayWebViewActivity : BaseActivity() {

    companion object {
        /**
         * The destination defaults to "MAIN_ACTIVITY". openDestination acts only on that value and
         * on "AI_PAINTING_ACTIVITY".
         */
        fun launch(url: String, destination: String = "MAIN_ACTIVITY") {
            val intent = Intent(Utils.getApp(), PayWebViewActivity::class.java)
            intent.putExtra("extra_url", url)
            intent.putExtra("extra_destination", destination)
            ActivityUtils.startActivity(intent)
        }
    }

    private val TAG = "PayWebViewActivity"
    private val viewModel: PayWebViewViewModel by viewModels()
    private lateinit var mURL: String
    private lateinit var mDestination: String
    private lateinit var webView: RobustWebView
    /**
     * The static inflate method is called by reflection, and setContentView runs on first access.
     * That first access is the addView in initView.
     */
    private val binding: ActivityPayWebviewBinding by lazy {
        // 通过反射创建 binding
        (ActivityPayWebviewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPayWebviewBinding).apply {
            setContentView(root)
        }
    }
    private var rewardAd: RewardAdManager? = null

    override fun initView() {
        // A missing extra becomes an empty string. An empty destination falls into
        // openDestination's else branch, so the activity stays open after the ad closes.
        mURL = intent.getStringExtra("extra_url") ?: ""
        mDestination = intent.getStringExtra("extra_destination") ?: ""

        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        // 从缓存池获取
        webView = WebViewCacheHolder.acquireWebViewInternal(this)
        // The listener is attached before loadUrl, so onPageFinished can hide the loading view
        // shown just below.
        webView.setWebViewListener(webViewListener)
        binding.webContainer.addView(webView)

        showLoading()
        webView.loadUrl(mURL)
        // observePayResult installs the JS callback on webView, so it must run after webView is
        // acquired above.
        observePayOrder()
        observePayResult()

        //初始化激励广告
        initRewardAd()
    }

    override fun initData() {

    }

    /**
     * super is not called, so the back key does nothing. The screen closes only after a payment
     * success or after the ad closes with a known destination.
     */
    override fun onBackPressed() {
        //必须重写，不然用户可以通过返回键退出当前 Activity
    }

    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
        }

        override fun onPageFinished(webView: RobustWebView, url: String) {
            hideLoading()
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //回收 webView
        WebViewCacheHolder.prepareWebView()
        //支付结果回调监听
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).removeEvent(PayResultEvent::class.java.name)
        // rewardAd is null only if initView never reached initRewardAd, hence the safe call.
        rewardAd?.release()
    }

    override fun onPause() {
        super.onPause()
        // This hides the loading view while the Alipay or WeChat screen is in front.
        hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // The page is tracked only until onPaySuccess sets "is_not_new_people" to true.
        if (!KeyValueStore.getInstance().getBoolean("is_not_new_people")) {
            Analytics.trackPage(resources.getString(R.string.new_pay_activity))
        }
    }

    /**
     * 观察支付信息变化
     */
    private fun observePayOrder() {
        viewModel.payOrderInfoLiveData.observe(this) {
            // Any channel other than "alipay" is treated as WeChat. Only the Alipay call takes a
            // result callback; the WeChat outcome arrives later as a PayResultEvent.
            if (viewModel.payChannel == "alipay") {
                //支付步骤 1：打开支付宝的支付页面
                PayManager.payAlipay(this, it.payStr, ::handleAlipayResult)
            } else {
                //支付步骤 1：打开微信的支付页面
                PayManager.payWinXin(this, it.payParam)
            }
        }
    }

    /**
     * 观察支付结果
     */
    private fun observePayResult() {
        webView.setJsCallBack(object : JsInterface.JsEventCallback {
            override fun goBuyVip(productId: Int, payChannel: String) {
                // This starts the order request, and its answer comes back through
                // payOrderInfoLiveData, observed in observePayOrder.
                viewModel.queryPayOrderInfo(productId, payChannel)
                if (!KeyValueStore.getInstance().getBoolean("is_not_new_people")) {
                    Analytics.logEvent(
                        "新人订阅页",
                        "订阅按钮"
                    )
                }
            }

            override fun onClose() {
                if (!KeyValueStore.getInstance().getBoolean("is_not_new_people")) {
                    Analytics.logEvent(
                        "新人订阅页",
                        "×"
                    )
                }
                showRewardVideo()
            }

        })

        // Events are delivered only while the activity is at least STARTED, on the main thread
        // without redispatch.
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this,
            PayResultEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: PayResultEvent ->
            if (it.errCode == 0) {
                //微信支付成功
                onPaySuccess()
            } else {
                //微信支付失败
                var info = ""
                when (it.errCode) {
                    BaseResp.ErrCode.ERR_COMM -> {
                        info = "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常原因等"
                    }

                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        info = "用户取消支付"
                    }

                    else -> {
                        info = "未知错误"
                    }
                }
                // User cancellations are neither reported to analytics nor sent to the server; all
                // other failures are.
                if (BaseResp.ErrCode.ERR_USER_CANCEL != it.errCode) {
                    Analytics.logError(
                        "微信订阅失败",
                        "微信Code:${it.errCode}",
                        info
                    )
                    AdLogger.log("是否沙箱环境:${EnvironmentConfig.current().isSandbox()}--微信Code:${it.errCode},$info")
                    viewModel.sendOrderFailedInfo("微信订阅失败!--微信Code:${it.errCode},$info")
                }

            }
        }


    }

    /**
     * 支付成功
     */
    private fun onPaySuccess() {
        //设置支付成功
        KeyValueStore.getInstance().putBoolean("is_vip", true)
        // Both flags are written before navigation, so the main screen and later onResume calls
        // already see the user as VIP and not new.
        KeyValueStore.getInstance().putBoolean("is_not_new_people", true)
        RealMainActivity.openMainActivity()
        finish()
    }

    /**
     * 显示激励广告
     */
    private fun showRewardVideo() {
        // The loading view stays up until one of the three ad listener callbacks hides it. The
        // last argument is 5 * 1000 = 5000 as a Long.
        showLoading()
        rewardAd?.showAd(
            KeyValueStore.getInstance().getString("oaIdOrImei"),
            "YOUR_AD_CODE_ID",
            "真页面通用激励视频",
            1,
            (5 * 1000).toLong()
        )
    }

    /**
     * 初始化激励视频广告
     */
    private fun initRewardAd() {

        // Only onAdClose navigates away. After onAdRewarded or onAdError the user remains on the
        // payment page.
        rewardAd =
            RewardAdManager(this, false, object : RewardAdListener {
                override fun onAdRewarded() {
                    //奖励
                    hideLoading()
                }

                override fun onAdError() {
                    hideLoading()
                }

                override fun onAdClose() {
                    //关闭广告
                    hideLoading()
                    openDestination(mDestination)
                }

            })
    }


    private fun openDestination(destination: String) {
        // "MAIN_ACTIVITY" opens the main screen and then finishes. "AI_PAINTING_ACTIVITY" only
        // finishes, returning to the screen below. Any other value returns without finishing.
        when (destination) {
            "MAIN_ACTIVITY" -> RealMainActivity.openMainActivity()
            "AI_PAINTING_ACTIVITY" -> {}
            else -> return
        }
        finish()
    }

    private fun handleAlipayResult(result: Map<String, String>) {
        AdLogger.log(GsonUtils.toJson(result))

        // A missing resultStatus is null and falls into the else branch, where it is logged as
        // "null".
        val resultStatus = result["resultStatus"]
        val memo = result["memo"]

        // "9000" is handled as success, and "6001" (user cancel) is ignored silently. Any other
        // status is reported.
        when (resultStatus) {
            "9000" -> {
                //订阅成功
                onPaySuccess()
            }

            "6001" -> {
                //用户已取消
            }

            else -> {
                Analytics.logError(
                    "支付宝订阅失败",
                    "支付宝Code:$resultStatus",
                    memo.toString()
                )
                AdLogger.log("是否沙箱环境:${EnvironmentConfig.current().isSandbox()}--支付宝Code:$resultStatus,$memo")
                viewModel.sendOrderFailedInfo("支付宝订阅失败!--支付宝Code:$resultStatus,$memo")
                val resultInfo = result["result"]
                // The nested "result" JSON is parsed only when present and non-empty, and only its
                // sub_msg is logged.
                if (resultInfo.isNullOrEmpty()) return
                val info =
                    GsonUtils.fromJson(resultInfo, AlipayResultInfo::class.java)
                Logger.e(info.sub_msg)
            }
        }
    }
}
