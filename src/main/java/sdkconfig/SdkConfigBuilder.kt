/*
 * A chained builder: each setter replaces one field and returns the same builder, and the fields
 * can be read but not set from outside.
 */
package sdkconfig

/** The config the SDKs start with. */
class SdkConfigBuilder {
    var debug = false
        private set
    var log = LogConfig(false)
        private set
    var name = ""
        private set
    var build = ""
        private set

    fun setDebugMode(debugMode: Boolean) = apply { debug = debugMode }

    fun setLogConfig(logConfig: LogConfig) = apply { log = logConfig }

    fun setAppName(appName: String) = apply { name = appName }

    fun setBuildType(buildType: String) = apply { build = buildType }
}

data class LogConfig(val enabled: Boolean)
