package com.dravono.apps.feature.community.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.community.CommunityNavDirections
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.model.EventGroupType

/**
 * Navigation from a community's details to one of its events or to the full list of a group.
 */
object CommunityDirections {

    fun toEvent(eventId: String, eventName: String?): NavDirections =
        CommunityNavDirections(R.id.toEvent, Bundle().apply {
            putString("eventId", eventId)
            putString("eventName", eventName)
        })

    fun seeMoreEvents(type: EventGroupType): NavDirections =
        CommunityNavDirections(R.id.seeMoreEvents, Bundle().apply { putSerializable("eventGroupType", type) })
}
