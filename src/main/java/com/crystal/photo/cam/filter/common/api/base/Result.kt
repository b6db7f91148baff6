/*
 * Outcome returned by BaseRepository.call: either the payload data or a wrapped exception.
 */
package com.crystal.photo.cam.filter.common.api.base

sealed class Result<T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error<T>(val exception: Exception) : Result<T>()
}
