/*
 * Exposes an event's address and views from its domain data.
 */
package com.dravono.apps.feature.community.event.details

import app.event.AddressData
import app.event.EventDomainData
import app.eventview.EventViewDomainData

class LastEventViewState(
    val data: EventDomainData
) {
    /**
     * Throws IllegalArgumentException on each read if the event has no address.
     */
    val event get(): AddressData = requireNotNull(data.address)

    val items get(): List<EventViewDomainData> = data.eventViews
}
