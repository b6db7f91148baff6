package com.crystal.photo.cam.filter.common.model

/**
 * One server setting (queryConfig): the key asked for and the value kept for it ("" when none).
 */
data class ConfigModel(
    val profileKey: String,
    val profileValue: String
)
