/*
 * Server reply envelope that BaseRepository.call unwraps by checking code, not succ.
 */
package com.crystal.photo.cam.filter.common.api.base

data class BaseResponse<T>(
    var code: Int,
    var msg: String,
    var data: T,
    var succ: Boolean
)
