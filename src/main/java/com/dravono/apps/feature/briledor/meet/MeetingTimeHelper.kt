package com.dravono.apps.feature.briledor.meet

import javax.inject.Inject
import slot.SlotModel

/**
 * Turns a bookable slot of an event into the [Slot] the booking screens carry in their arguments,
 * with the slot's place. The times keep the zone they came with.
 */
class MeetingTimeHelper @Inject constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun convert(eventId: String, slot: SlotModel): Slot = Slot(
        id = slot.id,
        beginsAt = slot.beginsAt,
        endsAt = slot.endsAt,
        places = listOfNotNull(slot.placeId?.let { Place(it, slot.placeGroup, slot.placeName.orEmpty()) }),
    )

    /** The slot a new meeting request starts from. */
    fun toFirstAvailableSlot(eventId: String, slot: SlotModel): Slot = convert(eventId, slot)
}
