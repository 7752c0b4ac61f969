/*
 * Passes each SessionSubscriptionDateUpdate that a flow emits, unchanged, to onSessionDateUpdate
 * on the view model.
 */
package com.dravono.apps.feature.sessions.details

import kotlinx.coroutines.flow.FlowCollector
import zaltevio.SessionSubscriptionDateUpdate

internal class TertiaryFlowCollector(private val model: ProgramViewModel) : FlowCollector<SessionSubscriptionDateUpdate> {
    override suspend fun emit(value: SessionSubscriptionDateUpdate) {
        collectTertiaryUpdate(value)
    }

    /**
     * The upstream's next emit waits until this returns.
     */
    private suspend fun collectTertiaryUpdate(value: SessionSubscriptionDateUpdate) {
        model.onSessionDateUpdate(value)
    }
}
