/*
 * Runs a suspending request and turns its BaseResponse into a Result. call treats code 0 as
 * success, maps 400, 403, 404 and 500 to fixed messages, and uses the server's msg for other
 * codes. Thrown exceptions are logged and passed to handleException. It returns empty-message
 * errors for coroutine cancellation and one fixed network message for host, timeout and connection
 * failures.
 */
package com.crystal.photo.cam.filter.common.api.base

import utils.AdLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeoutException

open class BaseRepository {
    private fun <T> handleException(e: Exception): Result<T> {
        // Cancellation is detected by matching text in the exception message and becomes an error
        // with an empty message instead of user-facing text.
        if (e.message?.contains("StandaloneCoroutine was cancelled", true) == true) {
            return Result.Error(Exception(""))
        }
        val isCancelled = e.message?.lowercase(Locale.getDefault())?.contains("job was cancelled") == true
        if (isCancelled) {
            return Result.Error(Exception(""))
        }
        return when (e) {
            is UnknownHostException,
            is TimeoutException,
            is SocketTimeoutException,
            is ConnectException -> Result.Error(Exception("网络异常，请检查网络设置"))
            else -> Result.Error(e)
        }
    }

    suspend fun <T> call(block: suspend () -> BaseResponse<T>): Result<T> {
        return try {
            val result = block()
            if (result.code == 0) {
                Result.Success(result.data)
            } else {
                var errorMsg = if (result.code == 400) {
                    "请求无效"
                } else if (result.code == 500) {
                    "内部服务器错误 "
                } else if (result.code == 403) {
                    "禁止访问"
                } else if (result.code == 404) {
                    "无法找到文件"
                } else {
                    result.msg
                }
                Result.Error(Exception(errorMsg))
            }
        } catch (e: Exception) {
            AdLogger.log(e.message.toString())
            handleException(e)
        }
    }

}
