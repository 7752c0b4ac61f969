/*
 * Routes the app's log calls to logcat under one tag and, for the log and error calls, also to a
 * crash exception logger that is installed at run time. Every public method is static for Java
 * callers. The e, exception and log(Throwable) forms just forward to the error overloads, so only
 * error and log(String) reach the crash logger. Calls made before setCrashExceptionLogger reach
 * logcat only, and that earlier text is not passed on later.
 */
package logging

import android.util.Log
import com.dravono.apps.core.common.error.CrashExceptionLogger

/**
 * The app's log: messages go to logcat; errors (with their throwable) also go to the crash
 * exception logger once one is set.
 */
object Logger {

    private const val TAG = "Dravono"

    /** The logger itself, for callers written against an instance. */
    val instance: Logger get() = this

    /**
     * Volatile, so a logger set on one thread is seen by log calls on any other thread; until one
     * is set, each ?. call on it below does nothing.
     */
    @Volatile
    private var crashExceptionLogger: CrashExceptionLogger? = null

    @Volatile
    private var initialized = false

    @JvmStatic
    fun initialize() {
        initialized = true
    }

    @JvmStatic
    fun setCrashExceptionLogger(logger: CrashExceptionLogger) {
        crashExceptionLogger = logger
    }

    @JvmStatic
    fun setUserId(userId: String?) {
        // A user id given before a crash logger is set is dropped, not kept for later.
        crashExceptionLogger?.setUserId(userId)
    }

    @JvmStatic
    fun v(message: String) {
        Log.v(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(throwable: Throwable, message: String) {
        Log.d(TAG, message, throwable)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
        crashExceptionLogger?.log(message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        error(throwable)
    }

    @JvmStatic
    fun e(message: String) {
        error(message)
    }

    @JvmStatic
    fun e(throwable: Throwable, message: String) {
        error(throwable, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
        // Plain messages at log and error level go to the crash logger's log, while v, debug, info
        // and warn stay in logcat only.
        crashExceptionLogger?.log(message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        // The throwable's own message is the logcat text here; the crash logger gets only the
        // throwable, with no separate message.
        Log.e(TAG, throwable.message, throwable)
        crashExceptionLogger?.logException(throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
        // Both parts reach the crash logger, the text through log and then the throwable through
        // logException.
        crashExceptionLogger?.log(message)
        crashExceptionLogger?.logException(throwable)
    }

    @JvmStatic
    fun exception(throwable: Throwable) {
        error(throwable)
    }

    @JvmStatic
    fun exception(throwable: Throwable, message: String) {
        error(throwable, message)
    }
}
