/*
 * Carries player events from a WebView's JavaScript into Kotlin. Script calls postEvent with an
 * event name, a time and a live flag, and the name decides which Callbacks method runs. The
 * callbacks are marked for a worker thread because JavaScript interface calls don't arrive on the
 * main thread.
 */
package com.dravono.apps.feature.videos.proxy

import android.webkit.JavascriptInterface
import androidx.annotation.WorkerThread

internal class PlayerProxy(private val callbacks: Callbacks) {
    interface Callbacks {
        @WorkerThread
        fun onDuration(duration: Int, isLive: Boolean)

        @WorkerThread
        fun onProgressChanged(progress: Int)

        @WorkerThread
        fun onPause()

        @WorkerThread
        fun onPlay()

        @WorkerThread
        fun onError()

        @WorkerThread
        fun onEnd()
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun postEvent(eventName: String, time: Int, isLive: Int) {
        when (eventName) {
            "duration" -> {
                callbacks.onDuration(time, isLive == 1)
            }

            "progress" -> {
                callbacks.onProgressChanged(time)
            }

            "paused" -> {
                callbacks.onPause()
            }

            "playing" -> {
                callbacks.onPlay()
            }

            "ended" -> {
                callbacks.onEnd()
            }

            "error" -> {
                callbacks.onError()
            }
        }
    }
}
