package pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.crystal.photo.cam.filter.common.model.WxPayParam
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.EnvironmentConfig
import util.Logger
import utils.AdLogger
import kotlin.concurrent.thread

/** Opens the payment of an order: Alipay answers here, WeChat answers in WXPayEntryActivity. */
object PayManager {

    /** Pays [payStr] with Alipay off the main thread; [onResult] gets Alipay's answer on the main thread. */
    fun payAlipay(activity: Activity, payStr: String, onResult: (Map<String, String>) -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread(name = "alipay-pay") {
            val result = PayTask(activity).payV2(payStr, true)
            mainHandler.post { onResult(result) }
        }
    }

    /** Sends the order's WeChat pay request; WeChat's answer comes to WXPayEntryActivity. */
    fun payWinXin(activity: Activity, payParam: WxPayParam?) {
        if (payParam == null) {
            AdLogger.log("WeChat pay: the order has no payParam")
            return
        }
        val request = PayReq().apply {
            appId = payParam.appId
            partnerId = payParam.partnerId
            prepayId = payParam.prepayId
            packageValue = payParam.packageValue
            nonceStr = payParam.nonceStr
            timeStamp = payParam.timeStamp
            sign = payParam.sign
        }
        val appId = EnvironmentConfig.current().wxAppId
        val api = WXAPIFactory.createWXAPI(activity, appId)
        api.registerApp(appId)
        if (!api.sendReq(request)) {
            Logger.e("微信支付未能打开，请确认已安装微信")
        }
    }
}
