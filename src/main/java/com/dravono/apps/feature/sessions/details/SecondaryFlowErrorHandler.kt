/*
 * Logs a round-table subscription error's message with a fixed prefix; a null message prints as
 * null, and nothing is emitted.
 */
package com.dravono.apps.feature.sessions.details

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector
import zaltevio.RoundTableSubscriptionDateUpdate

internal class SecondaryFlowErrorHandler {
    suspend fun handle(collector: FlowCollector<RoundTableSubscriptionDateUpdate>, e: Throwable) {
        Logger.log("RTM_Subscribe exception : ${e.message}")
    }
}
