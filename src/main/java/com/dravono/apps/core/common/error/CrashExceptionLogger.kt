package com.dravono.apps.core.common.error

/**
 * Receives the app's error reports: a breadcrumb message, a caught exception, and the user that
 * later reports belong to.
 */
interface CrashExceptionLogger {
    fun log(message: String)
    fun logException(throwable: Throwable)
    fun setUserId(userId: String?)
}
