/*
 * Describes one GraphQL mutation that takes a single id and uses it twice, once for the request
 * field and once for the id field. A client calls id(), document() and name() to identify the
 * operation, serializeVariables() to write the id variable through
 * AcceptRequestMutation_VariablesAdapter, and adapter() to turn the response JSON into the nested
 * Data, Request, Id and OnCore_RequestInterface classes. rootField() supplies the selection tree
 * from AcceptRequestMutationSelections under a root named data. Because the class is a data class,
 * two instances with the same id compare equal.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AcceptRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AcceptRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.AcceptRequestMutationSelections

/**
 * The AcceptRequestMutation mutation. Its data classes follow AcceptRequestMutation_ResponseAdapter, which reads them.
 */
data class AcceptRequestMutation(
  val id: String,
) : Mutation<AcceptRequestMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID from the companion, so the result never depends on the id
   * property.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so that the enclosing JSON object is opened and closed
   * around the Data fields.
   */
  override fun adapter(): Adapter<Data> = AcceptRequestMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed with the schema's Mutation type from the type package; the name must be
   * fully qualified because Mutation alone refers to the imported Apollo interface that this class
   * implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(AcceptRequestMutationSelections.__root)
      .build()

  data class Data(
    val request: AcceptRequestMutation.Request,
    val id: List<AcceptRequestMutation.Id>,
  ) : Mutation.Data

  /**
   * request spreads the ConnectionRequest and MeetingRequest fragments. Each fragment field is
   * nullable because a GraphQL fragment applies only when the returned object matches its type
   * condition, and __typename records which concrete type came back.
   */
  data class Request(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?,
  )

  /**
   * The id field returns a list. Each element carries __typename and, only when its type matches
   * Core_RequestInterface, the inline-fragment id in onCore_RequestInterface.
   */
  data class Id(
    val __typename: String,
    val onCore_RequestInterface: AcceptRequestMutation.OnCore_RequestInterface?,
  )

  data class OnCore_RequestInterface(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "8a76d7717996cbf0659899b97ea6284b6685cbd76feb607fbde869a10e329427"

    /**
     * A getter builds this string on every access, and ${'$'} yields a literal dollar sign, so the
     * text contains $id. The string defines every fragment the mutation spreads, nested ones
     * included, because GraphQL requires each referenced fragment to be defined in the same
     * document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptRequestMutation(${'$'}id: String!) { request(id: ${'$'}id) { __typename ...ConnectionRequest ...MeetingRequest } id(id: ${'$'}id) { __typename ... on Core_RequestInterface { id } } }  fragment ConnectionRequest on ConnectionRequest { __typename ...BaseRequest }  fragment MeetingRequest on MeetingRequest { __typename meeting { __typename ...MeetingWithBasicAgendaConflict } ...BaseRequest }  fragment BaseRequest on BaseRequest { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename ...Meeting userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "AcceptRequestMutation"
  }
}
