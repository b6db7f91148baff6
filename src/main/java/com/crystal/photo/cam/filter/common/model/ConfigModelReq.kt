package com.crystal.photo.cam.filter.common.model

/**
 * queryConfig request body: which app asks, and for which setting.
 */
data class ConfigModelReq(
    val appCode: String,
    val profileKey: String
)
