/*
 * Runs two startup requests: creating or looking up a user, and querying config. Each serializes
 * its request object to JSON, calls the matching server endpoint inside the inherited request
 * helper, and delivers the BaseResponse to its own LiveData.
 */
package app.viewmodel

import network.ApiClient
import util.JsonRequestBuilder
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import com.crystal.photo.cam.filter.common.model.ConfigModel
import com.crystal.photo.cam.filter.common.model.ConfigModelReq
import com.crystal.photo.cam.filter.common.model.CreateUserReq
import com.crystal.photo.cam.filter.common.model.UserInfoModel
import api.ServerApi
import base.BaseViewModel

class RealMainViewModel : BaseViewModel() {

    val userInfoLiveData =
        MutableLiveData<BaseResponse<UserInfoModel>>()

    val configLiveData =
        MutableLiveData<BaseResponse<ConfigModel>>()

    /**
     * The user response lands in userInfoLiveData, and a fresh API client is created for this
     * call.
     */
    fun createUserOrQuery(createUserReq: CreateUserReq) {
        request(
            {
                val requestBody = JsonRequestBuilder.build(GsonUtils.toJson(createUserReq))
                ApiClient.create(ServerApi::class.java).createUser(requestBody)
            },
            userInfoLiveData,
            false
        )
    }

    /**
     * The config response lands in configLiveData, following the same flow as user creation.
     */
    fun getConfigInfo(configModelReq: ConfigModelReq) {
        request(
            {
                val requestBody = JsonRequestBuilder.build(GsonUtils.toJson(configModelReq))
                ApiClient.create(ServerApi::class.java).queryConfig(requestBody)
            },
            configLiveData, false
        )
    }

}
