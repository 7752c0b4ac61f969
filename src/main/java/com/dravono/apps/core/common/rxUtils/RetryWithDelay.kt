package com.dravono.apps.core.common.rxUtils

import io.reactivex.rxjava3.core.Flowable as c_2
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import timber.log.Timber as a_2

/**
 * Used as a retry handler: each throwable from attempts is logged with errorLogMessage, then
 * mapped to a value built from retryDelayMillis in milliseconds.
 */
class RetryWithDelay : Function<c_2<out Throwable>, c_2<*>> {

    private val retryDelayMillis: Long
    private val errorLogMessage: String

    constructor(retryDelayMillis: Long) {
        this.retryDelayMillis = retryDelayMillis
        // The default message embeds the delay, e.g. 500 gives "Retrying in 500 millis".
        this.errorLogMessage = "Error occured in the flowable. Retrying in $retryDelayMillis millis"
    }

    constructor(retryDelayMillis: Long, errorLogMessage: String) {
        this.retryDelayMillis = retryDelayMillis
        this.errorLogMessage = errorLogMessage
    }

    override fun apply(attempts: c_2<out Throwable>): c_2<*> {
        return attempts.flatMap { throwable ->
            a_2.d(
                throwable,
                errorLogMessage
            )
            c_2.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
        }
    }
}
