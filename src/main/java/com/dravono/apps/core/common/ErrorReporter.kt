package com.dravono.apps.core.common

import logging.Logger

/**
 * Reports handled errors and warnings to the app's log and crash logger.
 */
object ErrorReporter {

    @JvmStatic
    fun report(throwable: Throwable) = Logger.error(throwable)

    @JvmStatic
    fun warn(message: String) = Logger.warn(message)
}
