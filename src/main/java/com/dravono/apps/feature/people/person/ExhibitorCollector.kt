/*
 * Flow collector that hands each emitted exhibitor to the view model's updateExhibitor, one at a
 * time in emission order.
 */
package com.dravono.apps.feature.people.person

import app.exhibitor2.Exhibitor
import kotlinx.coroutines.flow.FlowCollector

class ExhibitorCollector(
    private val model: PersonViewModel,
) : FlowCollector<Exhibitor> {

    override suspend fun emit(exhibitor: Exhibitor) {
        exhibitor
            .apply(model::updateExhibitor)
    }
}
