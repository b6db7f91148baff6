package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.EnvironmentConfig
import java.util.concurrent.TimeUnit

/**
 * Retrofit services on the server that util.EnvironmentConfig names. One HTTP client is shared;
 * the Retrofit instance is rebuilt when the configured server changes.
 */
object ApiClient {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun <T> create(service: Class<T>): T {
        val baseUrl = EnvironmentConfig.current().serverUrl
        val current = retrofit?.takeIf { it.baseUrl().toString() == baseUrl }
            ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also { retrofit = it }
        return current.create(service)
    }
}
