/*
 * Top-level helpers that cast objects to framework callback interfaces and start a
 * precomputed-text parameter builder; none hold state.
 */
package androidx.core.util

import android.graphics.ImageDecoder.OnHeaderDecodedListener
import android.os.OutcomeReceiver
import android.text.PrecomputedText.Params
import android.text.TextPaint

/**
 * Throws ClassCastException when obj does not implement the listener.
 */
fun asImageDecoderListener(obj: Any): OnHeaderDecodedListener {
    return obj as OnHeaderDecodedListener
}

fun asOutcomeReceiver(obj: Any): OutcomeReceiver<*, *> {
    return obj as OutcomeReceiver<*, *>
}

/**
 * The returned builder is seeded from the given paint.
 */
fun createParamsBuilder(paint: TextPaint): Params.Builder {
    return Params.Builder(paint)
}
