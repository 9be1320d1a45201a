/*
 * Checks each attempt number against the limit from RetryOptions, and while attempts remain hands
 * onRetry a RetryingCallback built from the same arguments.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.EventTracker

class RetryManager(private val retryOptions: RetryOptions) {

    fun retry(
        onRetry: (listener: EventTracker.ResultListener) -> Unit,
        placementId: String,
        listener: EventTracker.ResultListener,
        retryMode: RetryOptions.RetryMode,
        attempt: Int,
        reason: String) {
        if (attempt < retryOptions.maxAttempts) {
            onRetry(RetryingCallback(this, onRetry, placementId, listener, retryMode, attempt))
        } else if (retryMode == RetryOptions.RetryMode.PER_REQUEST) {
            listener.onFailure(Exception(reason))
        }
    }
}
