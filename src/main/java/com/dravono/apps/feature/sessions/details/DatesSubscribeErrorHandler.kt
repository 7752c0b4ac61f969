/*
 * Logs a date-subscription error's message with a fixed prefix and emits nothing through the given
 * collector.
 */
package com.dravono.apps.feature.sessions.details

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector
import zaltevio.SubscriptionDateUpdate

internal class DatesSubscribeErrorHandler {
    suspend fun handle(collector: FlowCollector<SubscriptionDateUpdate>, e: Throwable) {
        Logger.log("RTM_Subscribe exception : ${e.message}")
    }
}
