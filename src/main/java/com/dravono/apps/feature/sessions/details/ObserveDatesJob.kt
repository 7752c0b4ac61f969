package com.dravono.apps.feature.sessions.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import zaltevio.SubscriptionDateUpdate

/** Collects date updates into the view model; upstream errors are only logged. */
internal class ObserveDatesJob(
    private val datesUpdateFlow: Flow<SubscriptionDateUpdate>,
    private val model: ProgramViewModel
) {
    suspend fun run() {
        // Upstream errors are logged and end the flow normally; exceptions thrown by
        // onDatesUpdated still escape run.
        val handleErrorFlow = datesUpdateFlow.catch { e -> DatesSubscribeErrorHandler().handle(this, e) }
        handleErrorFlow.collect(DatesFlowCollector(model))
    }
}
