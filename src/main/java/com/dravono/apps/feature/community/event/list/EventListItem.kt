package com.dravono.apps.feature.community.event.list

import com.dravono.apps.core.ui.base.recycler.header.Header
import communitymodel.EventUiModel

/**
 * A row of the event list: an event, a month header, or a loading placeholder.
 */
internal sealed interface EventListItem

internal data class EventItem(val event: EventUiModel) : EventListItem

/**
 * The name of the month of the events below it; stays on top while they scroll.
 */
internal data class MonthHeaderItem(override val text: String) : EventListItem, Header {
    override val isSticky: Boolean
        get() = true

    override val forceColor: Int?
        get() = null
}

internal object LoadingItem : EventListItem
