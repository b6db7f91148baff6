/*
 * Pins how BaseRepository.call turns a response or a thrown error into a Result. Code 0 gives
 * Success with the data field, while other codes and exceptions give Error, whose message the test
 * compares.
 */
package com.crystal.photo.cam.filter.common

import com.crystal.photo.cam.filter.common.api.base.BaseRepository
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import com.crystal.photo.cam.filter.common.api.base.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest : AppTest() {
    /**
     * Runs call on a fresh repository and casts the outcome to Result.Error, so a Success here
     * fails the test with a ClassCastException.
     */
    private fun message(answer: () -> BaseResponse<String>) =
        ((runBlocking { BaseRepository().call { answer() } }) as Result.Error).exception.message

    @Test
    fun callMapsCodesAndFailures() {
        assertEquals(Result.Success("d"), runBlocking { BaseRepository().call { BaseResponse(0, "", "d", false) } })
        // Code 404 yields a fixed text even though the response's own message is "x". Code 7 on
        // the next line passes the server's message through instead.
        assertEquals("无法找到文件", message { BaseResponse(404, "x", "", false) })
        assertEquals("额度不足", message { BaseResponse(7, "额度不足", "", false) })
        assertEquals("网络异常，请检查网络设置", message { throw UnknownHostException("h") })
        assertEquals("", message { throw IllegalStateException("StandaloneCoroutine was cancelled") })
    }
}
