/*
 * Exercises three library-facing pieces: an object obtained from c.a.a(), called against a local
 * HTTPS server; the web chrome client's default video poster; and the picture selector's custom
 * bottom and title bars after their style setters run. The HTTPS test makes a PKCS12 store with
 * keytool and serves it from the JDK's HttpsServer. It points the JVM's default trust-store
 * properties at the same file before the calls, then clears them, stops the server and deletes the
 * store in finally.
 */
package com.crystal.photo.cam.filter.common

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.openadsdk.api.plugin.a.c
import com.crystal.photo.cam.filter.common.ui.widgets.realPicture.CustomBottomNavBar
import com.crystal.photo.cam.filter.common.ui.widgets.realPicture.CustomPreviewTitleBar
import com.crystal.photo.cam.filter.common.webView.RobustWebChromeClient
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppTest
import java.io.File
import java.net.InetSocketAddress
import java.nio.charset.Charset
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest : AppTest() {
    @Test
    fun c2GetsAndPostsOverTrustedHttps() {
        // The temp file is deleted at once so keytool creates a new store at that path instead of
        // reading an empty file as one.
        val store = File.createTempFile("tls", ".p12").apply { delete() }
        val pass = "secret1"
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        ProcessBuilder(keytool, "-genkeypair", "-alias", "s", "-keyalg", "RSA", "-dname", "CN=localhost",
            "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", store.path,
            "-storepass", pass, "-keypass", pass).inheritIO().start().waitFor()
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, pass.toCharArray()) } }
        // The same password opens the store and the private key, since keytool was given it for
        // both.
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass.toCharArray()) }
        // Port 0 lets the OS pick a free port, read back from server.address when the base URL is
        // built. A backlog of 0 means the system default.
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only key managers are given; the null trust managers and random source take the
        // defaults, as the server does not check clients.
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) })
        // /gbk returns GBK bytes and declares that charset in Content-Type. /echo returns the
        // method, a space and the request body. Any other path gets a null body.
        server.createContext("/") { ex ->
            val body = when (ex.requestURI.path) {
                "/gbk" -> "你好，世界".toByteArray(Charset.forName("GBK"))
                    .also { ex.responseHeaders.add("Content-Type", "text/plain;charset=GBK") }
                "/echo" -> "${ex.requestMethod} ".toByteArray() + ex.requestBody.readBytes()
                else -> null
            }
            // A length of -1 tells HttpServer there is no body, so a 404 sends headers only, while
            // a 200 carries the exact byte count.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Closing the body stream ends the exchange, also in the 404 case where nothing is
            // written.
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        // The default JSSE trust settings point at the same store, so a default SSL context
        // created after this accepts the self-signed certificate.
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", pass)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        try {
            val https = c.a.a()
            val base = "https://127.0.0.1:${server.address.port}"
            // The expected text matches only if the response bytes are read as GBK, as the header
            // declares.
            assertEquals("你好，世界", https.a(false, "$base/gbk", null))
            // The path with no handler branch answers 404, and null is expected for it.
            assertNull(https.a(false, "$base/missing", null))
            // The echo handler reflects the method and the body, so the expected value checks both
            // the request method and that the bytes arrived intact.
            assertEquals("POST 照片", https.a(true, "$base/echo", "照片".toByteArray()))
        } finally {
            // Clearing the properties keeps the store path from reaching later tests in the same
            // JVM.
            listOf("trustStore", "trustStorePassword", "trustStoreType").forEach { System.clearProperty("javax.net.ssl.$it") }
            server.stop(0)
            store.delete()
        }
    }

    @Test
    fun videoPosterFallsBackToLogo() {
        val poster = RobustWebChromeClient().defaultVideoPoster
        // R here is the common module's, resolved from this package. sameAs compares size, config
        // and pixels.
        assertTrue(poster.sameAs(BitmapFactory.decodeResource(CommonApplication.getContext().resources, R.mipmap.mine_logo)))
    }

    @Test
    fun pictureSelectorBarsApplyTheirStyles() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // A null parent means no layout params come from a root. The bar is then styled directly,
        // not through any selector flow.
        val bottom = inflater.inflate(R.layout.real_ps_custom_fragment_selector, null)
            .findViewById<CustomBottomNavBar>(R.id.bottom_nar_bar).apply { setBottomNavBarStyle() }
        // The editor TextView's id comes from the picture library's own R, not this module's.
        assertEquals(activity.getString(R.string.picture_done),
            bottom.findViewById<TextView>(com.luck.picture.lib.R.id.ps_tv_editor).text.toString())
        val title = inflater.inflate(R.layout.real_ps_custom_fragment_preview, null)
            .findViewById<CustomPreviewTitleBar>(R.id.title_bar).apply { setTitleBarStyle() }
        assertEquals(View.GONE, title.findViewById<View>(com.luck.picture.lib.R.id.ps_tv_title).visibility)
    }
}
