/*
 * Scripts a sequence of exceptions and responses for RetryManager and records what the outer
 * listener hears in each mode. Every onRetry call consumes the next scripted answer and feeds it
 * to the callback RetryManager supplied, so the limit of three attempts caps how many answers are
 * used.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.retrymanager.RetryOptions.RetryMode.*
import com.unity3d.mediation.tracking.EventTracker
import okhttp3.*
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryManagerTest {
    /**
     * OkHttp's builder needs a request and a protocol besides code and message to build a
     * Response.
     */
    private fun response(code: Int, message: String = "") = Response.Builder().code(code).message(message)
        .request(Request.Builder().url("http://localhost").build()).protocol(Protocol.HTTP_1_1).build()

    private val down = Exception("down")
    private val unavailable = response(503, "Service Unavailable")

    private fun heard(mode: RetryOptions.RetryMode, vararg answers: Any): List<String> {
        val heard = mutableListOf<String>()
        val listener = object : EventTracker.ResultListener {
            override fun onFailure(e: Exception) { heard += "${e.message}" }
            override fun onResponse(response: Response) { heard += "${response.code}" }
        }
        val next = answers.iterator()
        RetryManager(RetryOptions(3)).retry({ callback ->
            val answer = next.next()
            if (answer is Response) callback.onResponse(answer) else callback.onFailure(answer as Exception)
        }, "id", listener, mode, 0, "")
        return heard
    }

    @Test
    fun perRequest() {
        assertEquals(listOf("200"), heard(PER_REQUEST, down, unavailable, response(200)))
        // Three failures in a row end with one failure carrying the last response's code and
        // message.
        assertEquals(listOf("503 - Service Unavailable"), heard(PER_REQUEST, down, response(500), unavailable))
        assertEquals(listOf("500"), heard(PER_REQUEST, unavailable, down, response(500)))
    }

    @Test
    fun perAttempt() {
        // Per-attempt mode hears every answer, newest first.
        assertEquals(listOf("200", "503", "down"), heard(PER_ATTEMPT, down, unavailable, response(200)))
    }
}
