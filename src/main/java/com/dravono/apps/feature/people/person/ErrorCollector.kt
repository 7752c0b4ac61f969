/*
 * Shaped as a Flow catch handler: it forwards any throwable to the view model's
 * onExhibitorUpdateError and emits nothing to the collector.
 */
package com.dravono.apps.feature.people.person

import app.exhibitor2.Exhibitor
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
    private val model: PersonViewModel,
) : suspend (FlowCollector<Exhibitor>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Exhibitor>, e: Throwable) {
        model.onExhibitorUpdateError(e)
    }
}
