/*
 * Passes each SubscriptionDateUpdate that a flow emits, unchanged, to onStreamDateUpdate on the
 * view model.
 */
package com.dravono.apps.feature.sessions.details

import kotlinx.coroutines.flow.FlowCollector
import zaltevio.SubscriptionDateUpdate

internal class DatesFlowCollector(private val model: ProgramViewModel) : FlowCollector<SubscriptionDateUpdate> {
    override suspend fun emit(value: SubscriptionDateUpdate) {
        collectDatesUpdate(value)
    }

    /**
     * The upstream's next emit waits until this returns.
     */
    private suspend fun collectDatesUpdate(value: SubscriptionDateUpdate) {
        model.onStreamDateUpdate(value)
    }
}
