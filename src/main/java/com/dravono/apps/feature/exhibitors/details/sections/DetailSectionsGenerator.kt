/*
 * Routes an exhibitor detail to the section builder for its variant. Event-bound exhibitors get
 * the event-aware sections, which need the timezone. Shared exhibitors get the reduced set.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.exhibitor.ExhibitorDetail
import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection
import javax.inject.Inject

class DetailSectionsGenerator @Inject constructor(
    private val withEventSectionGenerator: WithEventSectionGenerator,
    private val sharedDetailSectionGenerator: SharedDetailSectionGenerator,
) {
    suspend fun generateSections(
        exhibitor: ExhibitorDetail,
        timezoneSetting: TimezoneSetting,
    ): List<ExhibitorSection> {
        // The timezone is passed only on the event branch, because only that generator uses it for
        // meetings.
        return when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> {
                withEventSectionGenerator.generateWithEventSections(exhibitor, timezoneSetting)
            }
            is ExhibitorDetail.ExhibitorSharedDetail -> {
                sharedDetailSectionGenerator.generateSharedSections(exhibitor)
            }
        }
    }
}
