package com.crystal.photo.cam.filter.app_real.model

/**
 * One generated AI painting: the image's address.
 */
data class ImgUrl(
    val image: String
)
