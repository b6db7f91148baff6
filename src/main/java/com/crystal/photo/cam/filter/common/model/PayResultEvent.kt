package com.crystal.photo.cam.filter.common.model

/**
 * WeChat pay result (BaseResp.errCode: 0 success), posted by WXPayEntryActivity.
 */
data class PayResultEvent(
    val errCode: Int
)
