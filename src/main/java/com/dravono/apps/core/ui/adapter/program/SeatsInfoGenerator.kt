package com.dravono.apps.core.ui.adapter.program

import javax.inject.Inject

/**
 * Works out the seats left from the seat limit of a session and the seats already reserved.
 */
class SeatsInfoGenerator @Inject constructor() {
    fun generate(maxSeatsPerEvent: Int?, seatsReserved: Int?): SeatsInfo {
        if (maxSeatsPerEvent == null || maxSeatsPerEvent <= 0) return SeatsInfo.SeatsUnknown
        val left = (maxSeatsPerEvent - (seatsReserved ?: 0)).coerceAtLeast(0)
        return SeatsInfo.SeatsAvailable(seatsLeft = left, totalSeats = maxSeatsPerEvent)
    }
}
