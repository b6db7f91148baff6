package viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import api.AiApi
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import okhttp3.RequestBody
import util.JsonRequestBuilder
import java.io.File

/**
 * What the AI view models share: the photo as base64 for an upload, JSON bodies, and the copy of
 * a server image in the app's cache dir (the screens decode a local file).
 */
internal object AiImageFiles {
    private val gson = Gson()

    fun api(): AiApi = ApiClient.create(AiApi::class.java)

    fun body(fields: Map<String, Any?>): RequestBody = JsonRequestBuilder.build(gson.toJson(fields))

    /** A cancelled request comes back with an empty message; only real failures are shown. */
    fun showError(target: MutableLiveData<String>, e: Exception) {
        val message = e.message
        if (!message.isNullOrEmpty()) target.value = message
    }

    /** The file's bytes as base64 (no line breaks). */
    suspend fun encode(path: String): String = withContext(Dispatchers.IO) {
        Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
    }

    /** Downloads the image at [url] into cache/ai_results and returns the file's path. */
    suspend fun saveToCache(url: String): String {
        // Resolved on the caller's (main) thread: Utils.getApp() cannot start on a worker thread.
        val dir = File(Utils.getApp().cacheDir, "ai_results")
        val body = api().download(url)
        return withContext(Dispatchers.IO) {
            body.use { response ->
                dir.mkdirs()
                val file = File.createTempFile("ai_", ".png", dir)
                response.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file.absolutePath
            }
        }
    }
}
