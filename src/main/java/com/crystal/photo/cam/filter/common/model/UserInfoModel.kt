package com.crystal.photo.cam.filter.common.model

/**
 * The user the server created or found for this device (createUser); stored as `user_info`.
 * isMember is "1" for a member (a paid order), "0" otherwise.
 */
data class UserInfoModel(
    val userId: String,
    val isMember: String
)
