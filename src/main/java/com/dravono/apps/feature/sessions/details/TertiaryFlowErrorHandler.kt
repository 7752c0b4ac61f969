/*
 * Logs a session subscription error's message with a fixed prefix; nothing is emitted through the
 * collector.
 */
package com.dravono.apps.feature.sessions.details

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector
import zaltevio.SessionSubscriptionDateUpdate

internal class TertiaryFlowErrorHandler {
    suspend fun handle(collector: FlowCollector<SessionSubscriptionDateUpdate>, e: Throwable) {
        Logger.log("RTM_Subscribe exception : ${e.message}")
    }
}
