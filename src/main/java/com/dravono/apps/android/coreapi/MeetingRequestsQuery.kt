/*
 * Describes a GraphQL query for a page of received meeting requests together with an unseen count.
 * One optional cursor variable feeds both root fields, meetingRequests and unseenCount, so both
 * are read with the same pagination input in one request. Apollo writes the cursor through
 * serializeVariables and reads the reply through adapter() into Data. MeetingRequests carries page
 * info, a total and the nodes, and each Node may hold a MeetingRequest fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MeetingRequestsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingRequestsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.MeetingRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The MeetingRequestsQuery query. Its data classes follow MeetingRequestsQuery_ResponseAdapter, which reads them.
 */
data class MeetingRequestsQuery(
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<MeetingRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * cursor defaults to Optional.Absent, which leaves the variable unset, whereas
   * Optional.Present(null) sends an explicit null; the document declares the variable nullable, so
   * both are allowed.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MeetingRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MeetingRequestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MeetingRequestsQuerySelections.__root)
      .build()

  /**
   * Both fields are non-null, so a parsed reply always has a page and a count; unseenCount carries
   * only its own totalCount, separate from the page's totalCount.
   */
  data class Data(
    val meetingRequests: MeetingRequestsQuery.MeetingRequests,
    val unseenCount: MeetingRequestsQuery.UnseenCount,
  ) : Query.Data

  data class MeetingRequests(
    val pageInfo: MeetingRequestsQuery.PageInfo,
    val totalCount: Int,
    val nodes: List<MeetingRequestsQuery.Node>,
  )

  /**
   * meetingRequest is nullable because the MeetingRequest fragment applies to
   * Core_MeetingRequestReceived only; a node of any other type keeps just __typename.
   */
  data class Node(
    val __typename: String,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?,
  )

  /**
   * startCursor and endCursor are nullable, so code that pages forward has to handle a null
   * endCursor before building the next Core_CursorPaginationInput from it.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
  )

  data class UnseenCount(
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "568b1170c1f91db0b4e326ebfeea708d18d2150c6687a378c28cede24d2e007e"

    /**
     * The fragments after the operation are those reachable from MeetingRequest, through
     * BaseRequest and MeetingWithBasicAgendaConflict down to the person, exhibitor and maps
     * fragments. GraphQL requires each spread fragment to be defined in the document, so removing
     * any of them makes the server reject the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingRequestsQuery(${'$'}cursor: Core_CursorPaginationInput) { meetingRequests(cursor: ${'$'}cursor) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } totalCount nodes { __typename ...MeetingRequest } } unseenCount(cursor: ${'$'}cursor) { totalCount } }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename meeting { __typename ...MeetingWithBasicAgendaConflict } ...BaseRequest }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on Roundtable { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Exhibitor { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Person { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment MeetingParticipant on Organizer { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } status userRating event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingWithBasicAgendaConflict on Meeting { __typename userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } ...Meeting }  fragment BaseRequest on Core_MeetingRequestReceived { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "MeetingRequestsQuery"
  }
}
