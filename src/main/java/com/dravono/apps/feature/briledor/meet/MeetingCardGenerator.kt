/*
 * Builds the card from the slots sorted by start time, converted in the given zone and capped at
 * three.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.feature.briledor.meet.slot.SlotUiConverter
import slot.SlotModel
import java.time.ZoneId
import javax.inject.Inject

/**
 * Builds the new-meeting card from the free slots of a person or exhibitor. No free slot gives no
 * card.
 */
class MeetingCardGenerator @Inject constructor(
    private val slotUiConverter: SlotUiConverter,
) {

    fun generate(participantName: String, availableSlots: List<SlotModel>, zoneId: ZoneId): MeetingCard? {
        if (availableSlots.isEmpty()) return null
        // For example, five free slots give the three earliest and hasMoreSlots true; exactly
        // three give all of them and false.
        return MeetingCard(
            participantName = participantName,
            slots = availableSlots.sortedBy { it.beginsAt }.take(MAX_SLOTS_SHOWN).map { slotUiConverter.convert(it, zoneId) },
            hasMoreSlots = availableSlots.size > MAX_SLOTS_SHOWN,
        )
    }

    /**
     * This delegates to generate unchanged, so both names return the same card.
     */
    fun createMeetingCard(participantName: String, availableSlots: List<SlotModel>, zoneId: ZoneId): MeetingCard? =
        generate(participantName, availableSlots, zoneId)

    private companion object {
        const val MAX_SLOTS_SHOWN = 3
    }
}
