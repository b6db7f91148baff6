package com.crystal.photo.cam.filter.common.model

/**
 * One order of the user's account (queryOrderListByAccount).
 */
data class BoughtOrderModel(
    val orderNo: String,
    /** Product name, e.g. "连续包月VIP". */
    val skuName: String,
    /** Price in yuan, e.g. "19.90". */
    val amount: String,
    /** "alipay" or "wechat". */
    val payChannel: String,
    /** "yyyy-MM-dd HH:mm:ss". */
    val createTime: String,
    /** "未支付" or "已支付". */
    val status: String
)
