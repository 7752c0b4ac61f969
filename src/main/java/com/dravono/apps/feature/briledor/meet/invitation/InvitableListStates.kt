package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.PaginatedList
import app.meeting.invitable.MeetingInvitablePerson

/**
 * Holds two paginated lists of invitable people: one for the connected group and one for everyone
 * else.
 */
internal data class InvitableListStates(
    val connectedStream: PaginatedList<MeetingInvitablePerson>,
    val other: PaginatedList<MeetingInvitablePerson>,
)
