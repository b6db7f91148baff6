package utils

import android.util.Log

object AdLogger {
    private const val TAG = "AdLogger"
    private var profileValue: String? = null

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    /** The config's profile value, shown with later log lines. */
    fun updateProfileValue(value: String?) {
        profileValue = value
        log("profileValue=$value")
    }
}
