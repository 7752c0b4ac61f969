package com.dravono.apps.feature.briledor.meet.slot

/**
 * A bookable slot as a row shows it: its id, a title (the day, with the place when it has one) and
 * its time range, both already formatted in the zone the user sees.
 */
data class SlotUi(
    val id: String,
    val title: String,
    val time: String,
)
