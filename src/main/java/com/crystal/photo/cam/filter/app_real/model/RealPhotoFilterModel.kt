package com.crystal.photo.cam.filter.app_real.model

/**
 * One item of the photo-filter list. index is its position in the list; img the icon drawable;
 * httpImgUrl the face-merge template the server blends the photo with (empty: a colour filter
 * with rgbModel); show whether the item is the selected one.
 */
data class RealPhotoFilterModel(
    val index: Int,
    val code: Int,
    val img: Int,
    val text: String,
    var show: Boolean,
    val rgbModel: rgbModel?,
    val ageInfo: String?,
    val httpImgUrl: String
)
