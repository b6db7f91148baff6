package startup

import android.app.Application
import com.blankj.utilcode.util.DeviceUtils
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.crystal.photo.cam.filter.common.CommonApplication
import com.reyun.tracking.sdk.Tracking
import com.tencent.bugly.crashreport.CrashReport
import util.EnvironmentConfig
import utils.KeyValueStore

/**
 * Starts the SDKs the app uses (ads, crash report, tracking) with the config the application kept,
 * and stores the device id and the pay page addresses the screens read.
 */
object AppStartup {
    fun run() {
        val context = CommonApplication.getContext()
        val config = CommonApplication.sdkConfig
        val env = EnvironmentConfig.current()
        GMMediationAdSdk.initialize(
            context,
            GMAdConfig.Builder().setAppId(env.adAppId).setAppName(config.name).setDebug(config.debug).build()
        )
        CrashReport.initCrashReport(context, env.buglyAppId, config.debug)
        Tracking.initWithKeyAndChannelId(context as Application, env.reyunAppKey, config.build)
        val store = KeyValueStore.getInstance()
        store.putString("oaIdOrImei", DeviceUtils.getAndroidID())
        store.putString("isPayUrlA", env.payPageUrlA)
        store.putString("isPayUrlB", env.payPageUrlB)
    }
}
