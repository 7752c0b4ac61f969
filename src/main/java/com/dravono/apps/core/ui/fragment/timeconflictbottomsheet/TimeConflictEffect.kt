/*
 * Lists the screens the conflict sheet flow can ask to open: an event with its config and tab, a
 * meeting room by id, or a session.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import program.Program
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig

sealed class TimeConflictEffect {
    /**
     * color defaults to 0 when the caller gives none.
     */
    data class OpenBrileDorActivity(
        val eventName: String,
        val eventId: String,
        val config: BrileDorConfig,
        val selectedTab: MyVisitTabType,
        val color: Int = 0,
    ) : TimeConflictEffect()

    data class OpenMeetingRoomActivity(
        val meetingId: String,
    ) : TimeConflictEffect()

    data class OpenSessionCarouselActivity(
        val session: Program,
    ) : TimeConflictEffect()
}
