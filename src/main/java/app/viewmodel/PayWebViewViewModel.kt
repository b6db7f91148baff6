/*
 * Fetches checkout order info and reports order failures. The query combines the stored user, the
 * chosen SKU and pay channel, and the last recorded order entrance, then runs through
 * PayRepository on the view-model scope and publishes the order info. A second method sends
 * failure text through the inherited request helper to its own LiveData.
 */
package app.viewmodel

import network.ApiClient
import tracking.OrderEntrance
import util.JsonRequestBuilder
import utils.KeyValueStore
import util.Logger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import com.crystal.photo.cam.filter.common.api.base.Result
import com.crystal.photo.cam.filter.common.model.PayOrderInfo
import com.crystal.photo.cam.filter.common.model.UserInfoModel
import kotlinx.coroutines.launch
import api.ServerApi
import base.BaseViewModel

class PayWebViewViewModel : BaseViewModel() {

    /**
     * 支付渠道
     */
    var payChannel: String = ""

    val payRepository: PayRepository = PayRepository()
    val payOrderInfoLiveData = MutableLiveData<PayOrderInfo>()
    val orderFailedLiveData: MutableLiveData<BaseResponse<*>> = MutableLiveData()

    /**
     * 获取收银台信息
     */
    fun queryPayOrderInfo(sku: Int, payChannel: String) {
        // Expects a user to be stored under this key beforehand, because its userId is read
        // without a null check.
        val user = KeyValueStore.getInstance().getObject(
            "user_info",
            UserInfoModel::class.java
        )
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = user.userId
        map["sku"] = sku
        // When no entrance has been recorded, the value of the NULL entrance is sent instead.
        val orderEntrance = KeyValueStore.getInstance().getString(
            "tracker_order_entrance",
            OrderEntrance.NULL.orderEntrance
        )
        map["orderEntrance"] = orderEntrance
        map["payChannel"] = payChannel
        // The last requested channel is remembered on the view model, overwriting any earlier one.
        this.payChannel = payChannel
        viewModelScope.launch {
            val result: Result<PayOrderInfo> = payRepository.queryPayOrderInfo(map)
            if (result is Result.Success<PayOrderInfo>) {
                // On success observers receive the order info. On an error only the message is
                // logged, so observers get no update.
                payOrderInfoLiveData.value = result.data!!
            } else if (result is Result.Error) {
                Logger.e(result.exception.message)
            }
        }
    }

    /**
     * Wraps the text as a single content field. The response is delivered to orderFailedLiveData,
     * with false passed as the helper's third argument.
     */
    fun sendOrderFailedInfo(content: String) {
        request(
            {
                val map = mapOf("content" to content)
                val requestBody = JsonRequestBuilder.build(GsonUtils.toJson(map))
                ApiClient.create(ServerApi::class.java).sendEmergency(requestBody)
            },
            orderFailedLiveData, false
        )
    }
}
