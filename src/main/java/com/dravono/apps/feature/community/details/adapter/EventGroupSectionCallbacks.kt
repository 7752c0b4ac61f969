package com.dravono.apps.feature.community.details.adapter

import com.dravono.apps.feature.community.model.EventGroupType

/**
 * Callbacks of an event group: its event cards and its see-more button.
 */
interface EventGroupSectionCallbacks : EventItemCallbacks {
    fun onSeeMoreEventsClicked(type: EventGroupType)
}
