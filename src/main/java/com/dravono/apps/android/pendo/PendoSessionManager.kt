package com.dravono.apps.android.pendo

import com.dravono.apps.core.data.repository.IEventRepository
import com.dravono.apps.data.model.SelfUser
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

/**
 * Maps data objects of app-code into PENDO specific short-form
 * Uses [PendoApiWrapper] to update PENDO session with the latest visitor details
 */
class PendoSessionManager @Inject constructor(
    private val pendoVisitorDetailsToMapConverter: PendoVisitorDetailsToMapConverter,
    private val eventRepository: IEventRepository,
    private val pendoApiWrapper: PendoApiWrapper
) {

    /**
     * Language is the device default locale at call time, such as "en_US".
     */
    private fun createUserDetails(user: SelfUser): UserDetails {
        return UserDetails(
            user.userId,
            user.firstName,
            user.lastName,
            user.primaryEmail,
            Locale.getDefault().toString()
        )
    }

    fun endSession() {
        pendoApiWrapper.endSession()
    }

    /**
     * Change PENDO visitor details to send the data updates to the backend
     * - User details: userId == visitorId + other optional details
     * - Event details: The current event ID info + person specific details, such as the exhibitor and/or the groups member of
     */
    suspend fun sendVisitorDetails(eventId: String, user: SelfUser?) {
        // Without a user there is no visitor id, so no session starts and the current one is left
        // as is.
        if (user == null) return
        // On error, the event stats is null
        val errorOrEventStats = runCatching {
            // Only the first emitted value is used. Any failure, including an empty flow, becomes
            // null.
            eventRepository.getEventStatsInfo(eventId)
                .first() // A single value is expected
        }
        errorOrEventStats.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val eventDetails = errorOrEventStats.getOrNull()

        // If the stats cannot be loaded, no new session is started and any earlier one stays
        // active.
        if (eventDetails != null) {
            pendoApiWrapper.startSession(
                visitorId = user.userId,
                visitorData = pendoVisitorDetailsToMapConverter.convert(PendoVisitorDetails(createUserDetails(user), eventDetails))
            )
        }
    }
}
