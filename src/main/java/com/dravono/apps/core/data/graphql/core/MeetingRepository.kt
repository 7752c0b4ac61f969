/*
 * Wraps the meeting-related core GraphQL operations. Two queries are exposed as data flows, and
 * three mutations run as suspend calls through the shared mutate helper with the injected Apollo
 * client. The participation mutation turns a Boolean into the API's status enum before sending.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.MarkMeetingAsNotHeldMutation
import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.SendFeedbackOnMeetingMutation
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.mutate
import com.dravono.apps.core.graphql.toDataFlow
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MeetingRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {

    fun getMeetingUserAgendaConflicts(eventId: String, meetingId: String): Flow<MeetingUserAgendaConflictsQuery.Data> {
        return apolloClient.query(
            MeetingUserAgendaConflictsQuery(
                eventId = eventId,
                meetingId = meetingId
            )
        ).toDataFlow()
    }

    fun getMeetingsWithUser(userId: String, eventId: String, eventPersonId: String): Flow<MeetingsWithUserQuery.Data> {
        val query = MeetingsWithUserQuery(userId = userId, eventId = eventId, eventPersonId = eventPersonId)
        return apolloClient.query(query).toDataFlow()
    }

    /**
     * The return type is inferred from mutate, so it matches whatever that helper yields for this
     * mutation.
     */
    suspend fun markMeetingAsNotHeld(meetingId: String) = mutate(apolloClient, MarkMeetingAsNotHeldMutation(meetingId))
    /**
     * The rating is truncated toward zero by toInt, so 4.9 is sent as 4 and 0.5 as 0.
     */
    suspend fun sendMeetingFeedback(meetingId: String, rating: Float) =
        mutate(apolloClient, SendFeedbackOnMeetingMutation(meetingId = meetingId, rating = rating.toInt()))

    suspend fun updateMeetingParticipationStatus(participantId: String, going: Boolean): UpdateMeetingParticipationStatusMutation.Data? =
        mutate(apolloClient, UpdateMeetingParticipationStatusMutation(participantId, going.toMeetingParticipationStatus()))

    /**
     * Maps true to GOING and false to NOT_GOING. The when is exhaustive over Boolean, so no else
     * branch is needed.
     */
    private fun Boolean.toMeetingParticipationStatus(): Core_MeetingParticipationStatus = when (this) {
        true -> Core_MeetingParticipationStatus.GOING
        false -> Core_MeetingParticipationStatus.NOT_GOING
    }

}
