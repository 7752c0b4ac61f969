/*
 * Keeps the two loaders side by side, one with the connection filter on and one without.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.PaginatedLoader
import app.meeting.invitable.MeetingInvitablePerson

data class InvitablePeopleLoaders(
    val connectedOrInvitedPaginatedLoader: PaginatedLoader<MeetingInvitablePerson>,
    val notConnectedPaginatedLoader: PaginatedLoader<MeetingInvitablePerson>,
)
