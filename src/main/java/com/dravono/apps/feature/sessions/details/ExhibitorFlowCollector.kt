/*
 * Forwards each Exhibitor that a flow emits to replaceExhibitor on the view model.
 */
package com.dravono.apps.feature.sessions.details

import kotlinx.coroutines.flow.FlowCollector
import app.exhibitor2.Exhibitor

internal class ExhibitorFlowCollector(private val model: ProgramViewModel) : FlowCollector<Exhibitor> {
    override suspend fun emit(value: Exhibitor) {
        collectExhibitor(value)
    }

    /**
     * The upstream's next emit waits until this returns.
     */
    private suspend fun collectExhibitor(exhibitor: Exhibitor) {
        model.replaceExhibitor(exhibitor)
    }
}
