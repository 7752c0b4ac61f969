/*
 * Passes a flow error to the view model's handleExhibitorBookmarkError and emits nothing through
 * the collector.
 */
package com.dravono.apps.feature.sessions.details

import kotlinx.coroutines.flow.FlowCollector
import app.exhibitor2.Exhibitor

internal class ExhibitorFlowErrorHandler(private val model: ProgramViewModel) {
    suspend fun handle(collector: FlowCollector<Exhibitor>, e: Throwable) {
        model.handleExhibitorBookmarkError(e)
    }
}
