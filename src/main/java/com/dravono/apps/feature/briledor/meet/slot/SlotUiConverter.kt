package com.dravono.apps.feature.briledor.meet.slot

import slot.SlotModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Formats a slot in the given zone: the title is the day (and the place after it), the time is
 * "start - end".
 */
class SlotUiConverter @Inject constructor() {

    fun convert(slot: SlotModel, zoneId: ZoneId): SlotUi {
        val beginsAt = slot.beginsAt.withZoneSameInstant(zoneId)
        val endsAt = slot.endsAt.withZoneSameInstant(zoneId)
        val day = DAY_FORMAT.format(beginsAt)
        val title = if (slot.placeName.isNullOrBlank()) day else "$day · ${slot.placeName}"
        val time = "${TIME_FORMAT.format(beginsAt)} - ${TIME_FORMAT.format(endsAt)}"
        return SlotUi(slot.id, title, time)
    }

    private companion object {
        val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
    }
}
