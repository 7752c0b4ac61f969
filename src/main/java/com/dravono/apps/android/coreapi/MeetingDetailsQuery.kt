/*
 * Describes one GraphQL query that fetches a single meeting by its id for the Apollo runtime. The
 * query holds the meetingId variable and returns the operation id, the query text, the name, the
 * root field and the adapters. The variables adapter writes meetingId into the request. The
 * response adapter reads the returned JSON into Data, then Response, whose meeting fields come
 * from the MeetingWithBasicAgendaConflict fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MeetingDetailsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingDetailsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.selections.MeetingDetailsQuerySelections

/**
 * meetingId is the only variable, and it fills $meetingId in the query text. That variable is
 * declared ID!, so the field is a non-null String.
 */
data class MeetingDetailsQuery(
  val meetingId: String,
) : Query<MeetingDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME
  /**
   * Builds the root field named "data", typed as the schema's Query type, whose selections come
   * from MeetingDetailsQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.dravono.apps.android.coreapi.type.Query.type
  )
    .selections(MeetingDetailsQuerySelections.__root)
    .build()

  /**
   * Delegates to the variables adapter, which reads meetingId from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MeetingDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = MeetingDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The query aliases Core_meeting as "response", which is why Data carries a field of that name.
   */
  data class Response(
    val __typename: String,
    val meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict,
  )

  data class Data(
    val response: Response,
  ) : Query.Data

  companion object {
    /**
     * Returned by id() as the identifier of this operation.
     */
    const val OPERATION_ID: String =
        "f2dd87b149ddc78235975fde1bc021530dcd2f569fa16ff16975a67c3a07f609"

    /**
     * Holds the query followed by every fragment it uses, all as one string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingDetails(\$meetingId: ID!) { response: Core_meeting(id: \$meetingId) { __typename ...MeetingWithBasicAgendaConflict } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename ...Meeting userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } }"

    /**
     * Matches the name declared after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MeetingDetails"
  }
}
