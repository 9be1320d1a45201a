/*
 * Wraps a result listener so that each failed attempt, whether an exception or an unsuccessful
 * HTTP response, goes back to RetryManager.retry with the attempt count raised by one; the wrapped
 * listener still gets every successful response.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.EventTracker
import okhttp3.Response

internal class RetryingCallback(
    private val retryManager: RetryManager,
    private val onRetry: (listener: EventTracker.ResultListener) -> Unit,
    private val placementId: String,
    private val listener: EventTracker.ResultListener,
    private val retryMode: RetryOptions.RetryMode,
    private val attempt: Int) : EventTracker.ResultListener {

    override fun onFailure(e: Exception) {
        // A null exception message is passed on as an empty reason string.
        retryManager.retry(onRetry, placementId, listener, retryMode, attempt + 1, e.message ?: "")

        // The wrapped listener only hears about individual failures in per-attempt mode
        if (retryMode == RetryOptions.RetryMode.PER_ATTEMPT) {
            listener.onFailure(e)
        }
    }

    override fun onResponse(response: Response) {
        if (!response.isSuccessful) {
            // The reason is the status code plus any message: 503 with "Service Unavailable" gives
            // "503 - Service Unavailable", and an empty message gives just "503".
            retryManager.retry(
                onRetry,
                placementId,
                listener,
                retryMode,
                attempt + 1,
                "${response.code}${if (response.message.isEmpty()) "" else " - ${response.message}"}")
        }

        // Outside per-attempt mode, an unsuccessful response reaches only the retry path above and
        // is kept from the listener.
        if (retryMode == RetryOptions.RetryMode.PER_ATTEMPT || response.isSuccessful) {
            listener.onResponse(response)
        }
    }
}
