/*
 * Serves as a retryWhen handler for a Flowable. Each error the source emits is logged at debug
 * level through Timber, then a one-shot timer fires after the fixed delay and triggers a
 * resubscription. Nothing here limits the number of retries.
 */
package com.dravono.apps.core.common.rxUtils

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RetryWithDelay : Function<Flowable<out Throwable>, Flowable<*>> {

    private val retryDelayMillis: Long
    private val errorLogMessage: String

    constructor(retryDelayMillis: Long) {
        this.retryDelayMillis = retryDelayMillis
        this.errorLogMessage = "Error occured in the flowable. Retrying in $retryDelayMillis millis"
    }

    constructor(retryDelayMillis: Long, errorLogMessage: String) {
        this.retryDelayMillis = retryDelayMillis
        this.errorLogMessage = errorLogMessage
    }

    override fun apply(attempts: Flowable<out Throwable>): Flowable<*> {
        return attempts.flatMap { throwable ->
            Timber.d(
                throwable,
                errorLogMessage
            )
            // The timer's single item is what starts the retry, so with a delay of 500 the source
            // is resubscribed about 500 ms after each error.
            Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
        }
    }
}
