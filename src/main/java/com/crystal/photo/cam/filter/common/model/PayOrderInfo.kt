package com.crystal.photo.cam.filter.common.model

/**
 * unifiedorder answer: payStr is the Alipay order string (Alipay channel), payParam the WeChat
 * pay request (WeChat channel). The server leaves the other one null (Gson then stores null even
 * in payStr; the WeChat branch never reads it).
 */
data class PayOrderInfo(
    val payStr: String,
    val payParam: WxPayParam?
)
