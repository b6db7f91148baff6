/*
 * Sends a pay-order request. The given map is serialized to JSON and wrapped as a request body.
 * That body is posted to the unified-order endpoint inside the inherited call helper, which
 * produces a Result.
 */
package app.viewmodel

import network.ApiClient
import util.JsonRequestBuilder
import com.blankj.utilcode.util.GsonUtils
import com.crystal.photo.cam.filter.common.api.base.BaseRepository
import com.crystal.photo.cam.filter.common.api.base.Result
import com.crystal.photo.cam.filter.common.model.PayOrderInfo
import api.ServerApi

class PayRepository : BaseRepository() {
    /**
     * A single service instance is created per repository and reused by each query.
     */
    val apiService = ApiClient.create(ServerApi::class.java)

    suspend fun queryPayOrderInfo(maps: Map<String, Any?>): Result<PayOrderInfo> {
        val requestBody = JsonRequestBuilder.build(GsonUtils.toJson(maps))
        return call {
            apiService.unifiedOrder(requestBody)
        }
    }

}
