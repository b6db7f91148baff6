/*
 * Mutable holder of red, green and blue channel values as Longs.
 */
package com.crystal.photo.cam.filter.app_real.model

data class rgbModel(
    var r: Long,
    var g: Long,
    var b: Long
)
