package com.crystal.photo.cam.filter.app_real.model

/**
 * Template preview URLs not yet downloaded (`image_fail_model`), retried on a later resume.
 */
data class RealFailImageModel(
    val imgList: MutableList<String>?
)
