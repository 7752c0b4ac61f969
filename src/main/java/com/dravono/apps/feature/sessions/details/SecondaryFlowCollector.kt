/*
 * Passes each RoundTableSubscriptionDateUpdate that a flow emits, unchanged, to
 * onRoundTableDateUpdate on the view model.
 */
package com.dravono.apps.feature.sessions.details

import kotlinx.coroutines.flow.FlowCollector
import zaltevio.RoundTableSubscriptionDateUpdate

internal class SecondaryFlowCollector(private val model: ProgramViewModel) : FlowCollector<RoundTableSubscriptionDateUpdate> {
    override suspend fun emit(value: RoundTableSubscriptionDateUpdate) {
        collectSecondaryUpdate(value)
    }

    /**
     * The upstream's next emit waits until this returns.
     */
    private suspend fun collectSecondaryUpdate(value: RoundTableSubscriptionDateUpdate) {
        model.onRoundTableDateUpdate(value)
    }
}
