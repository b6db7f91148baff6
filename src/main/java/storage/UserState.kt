package storage

import com.crystal.photo.cam.filter.common.model.UserInfoModel
import utils.KeyValueStore

/**
 * The user's state as the main screen stored it: `user_info` and `is_vip`.
 */
object UserState {
    fun isVip() = KeyValueStore.getInstance().getBoolean("is_vip")

    /** A stored user who is a member. */
    fun isLogin() = getUserInfo() != null && isVip()

    fun getUserInfo(): UserInfoModel? = KeyValueStore.getInstance().getObject("user_info", UserInfoModel::class.java)
}
