/*
 * Declares static native functions backed by the library named in JNI_MODULE. It loads that
 * library only when init is called, and reports the outcome through Callbacks. Calling an external
 * function before the library is loaded throws UnsatisfiedLinkError.
 */
package com.dravono.apps.feature.scan.jni

import android.graphics.PointF
import androidx.annotation.Keep
import logging.Logger

@Keep
object ImageJNI {
    const val JNI_MODULE = "cardscannermodule"

    @JvmStatic
    external fun findCardCorner(image: Long)

    @JvmStatic
    external fun unwarpImage(
        pointList: List<PointF>,
        addr_inImg: Long,
        outputLong: Long
    )

    @JvmStatic
    external fun scanImage(
        pointList: List<PointF>,
        addr_inImg: Long,
        outputLong: Long
    )

    @JvmStatic
    external fun shapeOfImage(): ArrayList<PointF>

    /**
     * A load failure is caught, logged and turned into onLibraryLoadError instead of being
     * rethrown. Callers should wait for onLibraryLoaded before using the native functions.
     */
    fun init(callbacks: Callbacks) {
        try {
            System.loadLibrary(JNI_MODULE)
            callbacks.onLibraryLoaded()
        } catch (e: UnsatisfiedLinkError) {
            Logger.error(e, "Error loading JNI module: $JNI_MODULE")
            callbacks.onLibraryLoadError()
        }
    }

    interface Callbacks {
        fun onLibraryLoaded()
        fun onLibraryLoadError()
    }
}
