/*
 * Assembles a paginated loader of invitable people for one event. Each call wraps the repository,
 * event id, search query, connection filter and page size in a new page provider, and hands the
 * loader the caller's coroutine scope. Nothing is cached, so a new query needs a new call and
 * gives a loader of its own.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.PaginatedLoader
import com.dravono.apps.core.data.repository.MeetingInvitablePeopleRepository
import app.meeting.invitable.MeetingInvitablePerson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class InvitablePeopleLoaderProvider @Inject constructor(
    private val meetingInvitableRepository: MeetingInvitablePeopleRepository,
) {

    fun createPaginatedLoader(
        eventId: String,
        searchQuery: String,
        onlyConnectedOrRequestSent: Boolean,
        limitPerPage: Int,
        scope: CoroutineScope,
    ): PaginatedLoader<MeetingInvitablePerson> {
        // The scope is passed as parentScope, so the caller's scope is where the loader's lifetime
        // comes from.
        return PaginatedLoader(
            pageProvider = InvitationPageProvider(
                repository = meetingInvitableRepository,
                eventId = eventId,
                searchQuery = searchQuery,
                onlyConnectedOrRequestSent = onlyConnectedOrRequestSent,
                limitPerPage = limitPerPage,
            ),
            parentScope = scope
        )
    }
}
