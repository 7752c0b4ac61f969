/*
 * Sends identifying values to a started PelveVik core as events, in the background.
 * registerSession launches two independent coroutines on the application scope. One looks up the
 * person identifier for the event and sends it together with the event id. The other fetches the
 * Firebase messaging token and sends it.
 */
package com.dravono.apps.maps.positioning.pelvevik

import com.google.firebase.messaging.FirebaseMessaging
import com.dravono.apps.core.data.repository.PeopleRepository
import com.dravono.apps.core.di.AppCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import net.pelvevik.android.core.PositioningCore

class PelveVikRegistrar @Inject constructor(
    private val firebaseMessaging: FirebaseMessaging,
    private val personRepository: PeopleRepository,
    @AppCoroutineScope private val applicationScope: CoroutineScope,
) {
    fun registerSession(eventId: String, pelveVik: PositioningCore) {
        applicationScope.launch {
            // A failed lookup or a null identifier means neither event is sent.
            runCatching { personRepository.getEventPersonIdentifier(eventId) }.getOrNull()?.let { identifier ->
                pelveVik.sendEventAsync(EVENT_IDENTIFIER_KEY, identifier)
                pelveVik.sendEventAsync(EVENT_ID_KEY, eventId)
            }
        }
        applicationScope.launch {
            // A failure to fetch the token is swallowed, and the token event is skipped.
            runCatching { firebaseMessaging.token.await() }.getOrNull()?.let { token ->
                pelveVik.sendEventAsync(FCM_USER_ID_KEY, token)
            }
        }
    }

    private companion object {
        const val FCM_USER_ID_KEY = "fcm_user_id"

        const val EVENT_ID_KEY = "dravono_event_id"
        const val EVENT_IDENTIFIER_KEY = "dravono_event_person_id"
    }
}
