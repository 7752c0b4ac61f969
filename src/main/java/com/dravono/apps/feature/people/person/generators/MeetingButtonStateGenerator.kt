/*
 * Picks the meeting button's booking state from the session: guest mode yields Unauthorized, and
 * any other session yields Authorized.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.feature.people.person.BookingState
import javax.inject.Inject

class MeetingButtonStateGenerator @Inject constructor(
    private val sessionManager: SessionManager
) {
    fun generate(): BookingState =
        if (sessionManager.isInGuestMode()) {
            BookingState.Unauthorized
        } else {
            BookingState.Authorized
        }
}
