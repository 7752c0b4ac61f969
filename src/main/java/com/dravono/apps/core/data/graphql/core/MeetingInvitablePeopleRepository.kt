/*
 * Builds the paged query for people who can be invited to a new meeting and exposes the server
 * data as a flow. The cursor and page size are wrapped into a pagination input by a private helper
 * before the query is sent.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.toDataFlow
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MeetingInvitablePeopleRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {

    fun getNewMeetingInvitablePeople(
        eventId: String,
        onlyConnectedOrRequestSent: Boolean,
        searchQuery: String,
        afterCursor: String?,
        limitPerPage: Int
    ): Flow<NewMeetingInvitablePeopleQuery.Data> {
        val apolloQuery = NewMeetingInvitablePeopleQuery(
            eventId,
            onlyConnectedOrRequestSent,
            searchQuery,
            toPaginationInput(afterCursor, limitPerPage)
        )

        return apolloClient.query(apolloQuery).toDataFlow()
    }

    // region private
    private fun toPaginationInput(afterCursor: String?, limitPerPage: Int): Core_CursorPaginationInput {
        // A null cursor becomes Optional.Absent, so the first page leaves out after. The page size
        // is always sent and comes from the caller rather than a fixed constant.
        return Core_CursorPaginationInput(Optional.presentIfNotNull(afterCursor), Optional.Present(limitPerPage))
    }
    // endregion

}
