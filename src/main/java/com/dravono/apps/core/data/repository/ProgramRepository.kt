package com.dravono.apps.core.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.UpdateMeetingSlotAvailabilityMutation
import com.dravono.apps.android.coreapi.UpdateMeetingSlotsAvailabilityMutation
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.graphql.encode
import datetime.DateTimeRange
import slot.SlotDataConverter
import slot.SlotModel
import javax.inject.Inject

/**
 * Meeting slots of an event, read from the core API.
 */
class ProgramRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient,
    private val slotConverter: SlotDataConverter,
) {

    /**
     * The first slot of the event in which all the given exhibitors and people are free, or null
     * when there is none.
     */
    suspend fun getSlot(eventId: String, queryParticipantIds: SlotQueryParticipantIds): SlotModel? {
        val query = AvailableMeetingSlotsQuery(
            eventId = eventId,
            dateRange = Core_DateRangeInput(),
            exhibitorIds = Optional.Present(queryParticipantIds.exhibitorIds),
            peopleIds = Optional.Present(queryParticipantIds.peopleIds),
            cursor = Optional.Present(Core_CursorPaginationInput(first = Optional.Present(1))),
        )
        val data = apolloClient.query(query).encode()
        return data.event.availableMeetingSlots?.nodes?.firstOrNull()?.let { slotConverter.convert(it.meetingSlot) }
    }

    /**
     * One page of the event's slots in which all the given exhibitors and people are free, from
     * the cursor [after] on (from the start when null).
     */
    suspend fun getAvailableSlots(
        eventId: String,
        queryParticipantIds: SlotQueryParticipantIds,
        after: String?,
        limit: Int,
    ): CursorPaginatedListResponse<SlotModel> {
        val query = AvailableMeetingSlotsQuery(
            eventId = eventId,
            dateRange = Core_DateRangeInput(),
            exhibitorIds = Optional.Present(queryParticipantIds.exhibitorIds),
            peopleIds = Optional.Present(queryParticipantIds.peopleIds),
            cursor = Optional.Present(Core_CursorPaginationInput(after = Optional.presentIfNotNull(after), first = Optional.Present(limit))),
        )
        val slots = apolloClient.query(query).encode().event.availableMeetingSlots
        val pageInfo = slots?.pageInfo?.pageInfoBis
        return CursorPaginatedListResponse(
            hasNextPage = pageInfo?.hasNextPage ?: false,
            hasPreviousPage = pageInfo?.hasPreviousPage ?: false,
            startCursor = pageInfo?.startCursor,
            endCursor = pageInfo?.endCursor,
            totalCount = slots?.totalCount ?: 0,
            newCount = null,
            results = slots?.nodes.orEmpty().map { slotConverter.convert(it.meetingSlot) },
        )
    }

    /**
     * Makes every meeting slot of the host in the event [appId] that starts within [dateTimeRange]
     * [available] or not, on the server.
     */
    suspend fun getSlots(appId: String, dateTimeRange: DateTimeRange, available: Boolean) {
        val mutation = UpdateMeetingSlotsAvailabilityMutation(
            eventId = appId,
            startsAt = dateTimeRange.startZonedDateTime,
            endsAt = dateTimeRange.endZonedDateTime,
            isAvailable = available,
        )
        apolloClient.mutation(mutation).encode()
    }

    /** Makes the host's meeting slot [slotId] of the event [appId] [availability] or not, on the server. */
    suspend fun updateAvailability(appId: String, slotId: String, availability: Boolean) {
        apolloClient.mutation(UpdateMeetingSlotAvailabilityMutation(eventId = appId, slotId = slotId, isAvailable = availability)).encode()
    }
}
