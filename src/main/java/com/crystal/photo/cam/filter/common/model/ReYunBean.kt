package com.crystal.photo.cam.filter.common.model

/**
 * ReYun attribution (`attribution`): info.result is the channel, "organic" for natural traffic.
 */
data class ReYunBean(
    val info: Info
) {
    data class Info(
        val result: String
    )
}
