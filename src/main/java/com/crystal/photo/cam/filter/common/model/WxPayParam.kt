package com.crystal.photo.cam.filter.common.model

/**
 * The fields of a WeChat pay request (com.tencent.mm.opensdk.modelpay.PayReq), as the server
 * signs them for an order.
 */
data class WxPayParam(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)
