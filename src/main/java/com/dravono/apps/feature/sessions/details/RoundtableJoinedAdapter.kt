package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.roundtable.VontageRoundtableRoom

// Named reference adapter
internal class RoundtableJoinedAdapter(private val receiver: ProgramViewModel) : (VontageRoundtableRoom) -> Unit {
    fun forwardRoundtableJoined(p0: VontageRoundtableRoom) {
        receiver.startRoundtableJoin(p0)
    }

    /**
     * Invoking this callback forwards the room unchanged to onRoundtableJoined on the receiver.
     */
    override fun invoke(p: VontageRoundtableRoom) = forwardRoundtableJoined(p)
}
