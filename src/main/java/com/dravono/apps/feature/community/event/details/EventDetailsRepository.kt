package com.dravono.apps.feature.community.event.details

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the event screens remember while the app runs: the event the user entered as a guest (no
 * login prompt is shown for it) and the views whose prompt the user closed.
 */
@Singleton
class EventDetailsRepository @Inject constructor() {

    private var guestModeEventId: String? = null
    private val promptHiddenViewIds = mutableSetOf<String>()

    fun getGuestModeEventId(): String? = guestModeEventId

    fun setGuestModeEvent(eventId: String?) {
        guestModeEventId = eventId
    }

    fun saveViewId(viewId: String?) {
        viewId?.let(promptHiddenViewIds::add)
    }
}
