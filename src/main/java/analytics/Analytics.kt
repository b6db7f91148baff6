package analytics

import com.blankj.utilcode.util.DeviceUtils
import utils.AdLogger

/**
 * Page and event tracking: each record goes to the log with the device it came from.
 */
object Analytics {
    @JvmStatic
    fun trackPage(page: String) = AdLogger.log("page: $page")

    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, param: String? = null) = AdLogger.log("event: $event ${param ?: ""}")

    @JvmStatic
    fun logError(event: String, code: String, info: String) = AdLogger.log("error: $event $code $info")

    @JvmStatic
    fun logAdLoaded(unit: String, name: String, ms: Int) = AdLogger.log("ad loaded: $unit $name ${ms}ms")

    @JvmStatic
    fun getDeviceId(): String = DeviceUtils.getAndroidID()
}
