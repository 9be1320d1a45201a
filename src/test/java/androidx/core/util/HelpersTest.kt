/*
 * Robolectric tests checking that helper functions return working platform objects: a cast returns
 * the same instance, a text params builder keeps its paint, media builders keep the values set on
 * them, and a priority queue follows its comparator.
 */
package androidx.core.util

import android.os.OutcomeReceiver
import android.text.PrecomputedText
import android.text.TextPaint
import com.google.firebase.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun casts() {
        val receiver = OutcomeReceiver<Int, Exception> {}
        assertSame(receiver, asOutcomeReceiver(receiver))
        // A String is not an image decoder listener, so the cast must throw instead of returning.
        assertThrows(ClassCastException::class.java) { asImageDecoderListener("") }
    }

    @Test
    fun params() {
        val params = createParamsBuilder(TextPaint().apply { textSize = 21f }).build()
        assertEquals(21f, PrecomputedText.create("abc", params).params.textPaint.textSize)
    }

    @Test
    fun mediaObjects() {
        // The larger point is expected to cover the smaller one.
        assertTrue(createPerformancePoint(64, 64, 60).covers(createPerformancePoint(32, 32, 30)))
        assertEquals(2, createNetworkEventBuilder().setNetworkType(2).build().networkType)
        assertEquals(7, createPlaybackErrorEventBuilder().setException(Exception()).setErrorCode(7).build().errorCode)
    }

    @Test
    fun priorityQueue() {
        val queue = createPriorityQueue(compareByDescending<Int> { it }).apply { addAll(listOf(2, 9, 5)) }
        // With a descending comparator, polling three times yields 9, 5, 2 from insertion order 2,
        // 9, 5.
        assertEquals(listOf(9, 5, 2), List(3) { queue.poll() })
    }
}
