package util

import android.util.Log
import com.blankj.utilcode.util.ToastUtils

/**
 * Logs a message and shows it to the user as a short toast.
 */
object Logger {
    fun e(msg: Any?) {
        Log.e("Logger", msg.toString())
        ToastUtils.showShort(msg.toString())
    }
}
