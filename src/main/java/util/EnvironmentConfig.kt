package util

/**
 * The app's one settings place: the server it talks to, the pages it loads from it, and the SDK
 * keys. Defaults point at this machine; a system property overrides each value (tests and the
 * start command set `app.server` to the backend stand-in's address).
 */
object EnvironmentConfig {
    /** Server base URL, e.g. "http://127.0.0.1:18080/". */
    const val SERVER_PROPERTY = "app.server"
    private const val DEFAULT_SERVER = "http://127.0.0.1:18080/"

    /** Read on every call, so a changed property takes effect at the next request. */
    @JvmStatic
    fun current(): Environment {
        val server = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_SERVER
        return Environment(
            serverUrl = if (server.endsWith("/")) server else "$server/",
            sandbox = System.getProperty("app.sandbox", "true").toBoolean(),
            wxAppId = System.getProperty("app.wxAppId", "wx0000000000000000"),
            adAppId = System.getProperty("app.adAppId", "5000000"),
            buglyAppId = System.getProperty("app.buglyAppId", "0000000000"),
            reyunAppKey = System.getProperty("app.reyunAppKey", "00000000000000000000000000000000")
        )
    }

    class Environment(
        /** Base URL of the server, ending with "/". */
        val serverUrl: String,
        private val sandbox: Boolean,
        /** WeChat open-platform app id. */
        val wxAppId: String,
        /** Ad SDK (GroMore) app id. */
        val adAppId: String,
        /** Crash report (Bugly) app id. */
        val buglyAppId: String,
        /** Install tracking (ReYun) app key. */
        val reyunAppKey: String
    ) {
        /** True while the app runs against a test (sandbox) payment environment. */
        fun isSandbox(): Boolean = sandbox

        /** Pay page of strategy A. */
        val payPageUrlA: String get() = serverUrl + "pay/a.html"

        /** Pay page of strategy B. */
        val payPageUrlB: String get() = serverUrl + "pay/b.html"

        /** Where the agreement, privacy, customer service and refund pages live. */
        val pageBase: String get() = serverUrl + "pages/"
    }
}
