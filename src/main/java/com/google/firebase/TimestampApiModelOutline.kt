/*
 * Top-level factories that build media performance points, media metrics event builders and
 * comparator-ordered priority queues; each call returns a new object and shares no state.
 */
package com.google.firebase

import android.media.MediaCodecInfo
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import java.util.Comparator
import java.util.PriorityQueue

/**
 * Arguments pass straight through in width, height, frame rate order.
 */
fun createPerformancePoint(
    width: Int,
    height: Int,
    frameRate: Int
): MediaCodecInfo.VideoCapabilities.PerformancePoint {
    return MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
}

fun createNetworkEventBuilder(): NetworkEvent.Builder {
    return NetworkEvent.Builder()
}

fun createPlaybackErrorEventBuilder(): PlaybackErrorEvent.Builder {
    return PlaybackErrorEvent.Builder()
}

/**
 * Ordering comes only from comparator, so the head is always the element it ranks smallest.
 */
fun <T> createPriorityQueue(comparator: Comparator<T>): PriorityQueue<T> {
    return PriorityQueue(comparator)
}

fun doNothing() {}

fun doNothingFirst() {}

fun doNothingSecond() {}
