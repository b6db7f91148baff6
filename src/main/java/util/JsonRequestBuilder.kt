package util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Wraps a JSON text as a request body.
 */
object JsonRequestBuilder {
    private val JSON = "application/json; charset=UTF-8".toMediaType()

    @JvmStatic
    fun build(json: String): RequestBody = json.toRequestBody(JSON)
}
