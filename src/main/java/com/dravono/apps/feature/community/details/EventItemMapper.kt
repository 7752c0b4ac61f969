/*
 * Turns an event fragment from the API into the EventUiModel shown in community lists. It tags the
 * event with the group type given by the caller and converts the raw type through the injected
 * EventTypeMapper. Every other field is copied unchanged.
 */
package com.dravono.apps.feature.community.details

import app.event.EventTypeMapper
import communitymodel.EventUiModel
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.feature.community.model.EventGroupType
import javax.inject.Inject

class EventItemMapper @Inject constructor(
    private val eventTypeConverter: EventTypeMapper
) {

    fun map(eventBasicInfo: EventBasicInfo, eventGroupType: EventGroupType): EventUiModel {
        val startDate = eventBasicInfo.beginsAt
        val endDate = eventBasicInfo.endsAt
        // Type conversion is the only transformation; the begin and end dates pass through as they
        // arrive.
        val eventType = eventTypeConverter.toEventType(eventBasicInfo.type)

        return EventUiModel(
            id = eventBasicInfo.id,
            title = eventBasicInfo.title,
            bannerUrl = eventBasicInfo.bannerUrl,
            startDate = startDate,
            endDate = endDate,
            eventGroupType = eventGroupType,
            eventType = eventType,
        )
    }
}
