package com.dravono.apps.feature.people.person

import com.dravono.apps.core.data.SessionManager
import javax.inject.Inject

/**
 * Tells whether the viewer looks at a profile of an event as a guest (a session in guest mode):
 * such a viewer sees the guest state of the meeting button instead of booking.
 */
class GuestPersonDetector @Inject constructor(
    private val sessionManager: SessionManager,
) {
    fun canView(eventId: String?): Boolean = eventId != null && sessionManager.isInGuestMode()
}
