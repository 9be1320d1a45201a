/*
 * Holds the attempt limit RetryManager compares against, and the two retry modes.
 */
package com.unity3d.mediation.retrymanager

class RetryOptions(val maxAttempts: Int) {
    enum class RetryMode { PER_ATTEMPT, PER_REQUEST }
}
