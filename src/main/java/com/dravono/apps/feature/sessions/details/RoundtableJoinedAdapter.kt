package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.roundtable.VontageRoundtableRoom

// Named reference adapter
internal class RoundtableJoinedAdapter(private val receiver: ProgramViewModel) : (VontageRoundtableRoom) -> Unit {
    fun forwardRoundtableJoined(room: VontageRoundtableRoom) {
        receiver.startRoundtableJoin(room)
    }

    /**
     * Invoking this callback forwards the room unchanged to startRoundtableJoin on the receiver.
     */
    override fun invoke(room: VontageRoundtableRoom) = forwardRoundtableJoined(room)
}
