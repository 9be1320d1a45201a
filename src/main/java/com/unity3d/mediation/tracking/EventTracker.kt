/*
 * Callback contract for reporting either an exception or an OkHttp response.
 */
package com.unity3d.mediation.tracking

import okhttp3.Response

interface EventTracker {
    interface ResultListener {
        fun onFailure(e: Exception)

        fun onResponse(response: Response)
    }
}
