package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.roundtable.VonageRoundtableRoom

// Named reference adapter
internal class RoundtableJoinedAdapter(private val receiver: ProgramViewModel) : (VonageRoundtableRoom) -> Unit {
    fun forwardRoundtableJoined(room: VonageRoundtableRoom) {
        receiver.startRoundtableJoin(room)
    }

    /**
     * Invoking this callback forwards the room unchanged to startRoundtableJoin on the receiver.
     */
    override fun invoke(room: VonageRoundtableRoom) = forwardRoundtableJoined(room)
}
