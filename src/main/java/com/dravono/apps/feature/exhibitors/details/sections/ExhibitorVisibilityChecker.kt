/*
 * Decides whether an event exhibitor's details must be hidden from the current user. Shared
 * details are never hidden.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.exhibitor.ExhibitorDetail
import com.dravono.apps.core.data.SessionManager
import javax.inject.Inject

class ExhibitorVisibilityChecker @Inject constructor(
    private val sessionManager: SessionManager
) {
    fun isHidden(exhibitor: ExhibitorDetail, userIsAttending: Boolean?): Boolean {
        return when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> {
                // A null attendance counts as not attending. For example, an exhibitor with
                // isHidden false, not in guest mode, and userIsAttending null is still hidden.
                exhibitor.eventExhibitor.isHidden || sessionManager.isInGuestMode() || userIsAttending != true
            }
            is ExhibitorDetail.ExhibitorSharedDetail -> {
                false
            }
        }
    }
}
