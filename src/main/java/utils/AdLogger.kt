package utils

import android.util.Log

object AdLogger {
    private const val TAG = "AdLogger"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    /** Records the profile value the config answered. */
    fun updateProfileValue(value: String?) = log("profileValue=$value")
}
