/*
 * Reads the stored user from KeyValueStore under user_info and asks the server for that user's
 * orders through BaseViewModel.request, which fills the orders LiveData. Errors come out of the
 * inherited errorLiveData, exposed here for the screen.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ServerApi
import base.BaseViewModel
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import com.crystal.photo.cam.filter.common.model.BoughtOrderModel
import com.crystal.photo.cam.filter.common.model.UserInfoModel
import com.google.gson.Gson
import network.ApiClient
import util.JsonRequestBuilder
import utils.KeyValueStore

/**
 * The orders of the stored user's account (queryOrderListByAccount).
 */
class BoughtOrderViewModel : BaseViewModel() {
    private val orders = MutableLiveData<BaseResponse<List<BoughtOrderModel>>>()

    fun boughtOrders(): LiveData<BaseResponse<List<BoughtOrderModel>>> = orders

    fun errorLiveData(): LiveData<String> = errorLiveData

    fun requestBoughtOrders() {
        // Read anew on each call; with no stored user, userId in the body is null.
        val user: UserInfoModel? = KeyValueStore.getInstance().getObject("user_info", UserInfoModel::class.java)
        request(
            {
                val body = JsonRequestBuilder.build(Gson().toJson(mapOf("userId" to user?.userId)))
                ApiClient.create(ServerApi::class.java).queryOrderListByAccount(body)
            },
            orders, false
        )
    }
}
