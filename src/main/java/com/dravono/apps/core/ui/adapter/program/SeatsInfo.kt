package com.dravono.apps.core.ui.adapter.program

import java.io.Serializable

/**
 * How many seats a session has left: unknown when it has no seat limit.
 */
sealed class SeatsInfo : Serializable {
    object SeatsUnknown : SeatsInfo()

    data class SeatsAvailable(val seatsLeft: Int, val totalSeats: Int) : SeatsInfo()
}
