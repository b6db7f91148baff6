/*
 * Event payload carrying one flag about refreshing user information.
 */
package com.crystal.photo.cam.filter.app_real.model.event

data class RefreshUserInfoEvent(
    val refresh: Boolean
)
