/*
 * Builds the navigation action from the event list to one event's details.
 */
package com.dravono.apps.feature.community.event.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.community.CommunityNavDirections
import com.dravono.apps.feature.community.R

/**
 * Navigation from the event list to one event's details.
 */
internal object EventListNavigation {

    /**
     * The keys "eventId" and "eventName" are the ones EventFragmentArgs.fromBundle reads, so the
     * details screen can show the title before the event loads.
     */
    fun toEventDetails(eventId: String, eventTitle: String?): NavDirections =
        CommunityNavDirections(R.id.toEventDetails, Bundle().apply {
            putString("eventId", eventId)
            putString("eventName", eventTitle)
        })
}
