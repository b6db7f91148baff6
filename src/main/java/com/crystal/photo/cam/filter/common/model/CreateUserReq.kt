package com.crystal.photo.cam.filter.common.model

/**
 * createUser request body, in the order RealMainActivity passes the values. The server finds the
 * user by oaIdOrImei or androidId, or creates one.
 */
data class CreateUserReq(
    val appCode: String,
    /** The device id the app keeps (`oaIdOrImei`). */
    val oaIdOrImei: String,
    /** "1" genuine user, "2" otherwise. */
    val userType: String,
    /** Manufacturer and model. */
    val phoneModel: String,
    val osVersion: String,
    val appVersion: String,
    /** Attribution channel, or the natural-traffic label. */
    val channel: String,
    /** The OAID, blank when it equals the Android ID. */
    val oaid: String,
    val androidId: String,
    /** Strategy group "A" or "B". */
    val strategy: String
)
