/*
 * Requests a meeting for an event, place and slot with a list of participants, and reads back
 * either the created meeting or a list of errors. serializeVariables writes the four constructor
 * properties as `$eventId`, `$placeId`, `$slotId` and `$participants`. adapter() turns the reply
 * into Data, whose Response carries both outcomes side by side. Meeting and Error each pair the
 * server's `__typename` with a fragment model (Meeting or PayloadError), read from the same JSON
 * object as the `__typename ...Fragment` selections in the document ask.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateMeetingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateMeetingMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateMeetingMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput

/**
 * The CreateMeetingMutation mutation. Its data classes follow CreateMeetingMutation_ResponseAdapter, which reads them.
 */
data class CreateMeetingMutation(
  val eventId: String,
  val placeId: String,
  val slotId: String,
  val participants: List<Core_CreateMeetingParticipantInput>,
) : Mutation<CreateMeetingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // participants is declared `[Core_CreateMeetingParticipantInput!]!`, so neither the list nor
    // any item in it may be null. An empty list still satisfies that type.
    CreateMeetingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateMeetingMutation_ResponseAdapter.Data.obj()

  /**
   * Starts at the schema's Mutation type and attaches the selection tree for `response`. This
   * gives Apollo a structured form of the same fields that the document text asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(CreateMeetingMutationSelections.__root)
      .build()

  data class Data(
    val response: CreateMeetingMutation.Response,
  ) : Mutation.Data

  /**
   * Both members are nullable and nothing in the types ties them together, so a caller has to
   * check each one. For example, meeting = null with one Error lets the caller show that error's
   * message, while a caller that reads only meeting sees null and loses the reason.
   */
  data class Response(
    val meeting: CreateMeetingMutation.Meeting?,
    val errors: List<CreateMeetingMutation.Error>?,
  )

  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )

  /**
   * payloadError holds the message and code selected by the PayloadError fragment. These errors
   * arrive inside the data, separate from any GraphQL-level errors that Apollo reports on the
   * response itself.
   */
  data class Error(
    val __typename: String,
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError,
  )

  companion object {
    const val OPERATION_ID: String = "27a85c15bf9128592e88a45c02a6fa3ff897484e7e5c02b4e189b56d5ba7a3bd"

    /**
     * The text defines every fragment that Meeting reaches (participants, places, roundtables,
     * exhibitors, person info, event views), because a GraphQL document must define each fragment
     * it spreads. A change to one of those fragments here must stay in step with the Meeting and
     * PayloadError models that the reply is read into.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateMeetingMutation(${'$'}eventId: String!, ${'$'}placeId: String!, ${'$'}slotId: String!, ${'$'}participants: [Core_CreateMeetingParticipantInput!]!) { response(eventId: ${'$'}eventId, placeId: ${'$'}placeId, slotId: ${'$'}slotId, participants: ${'$'}participants) { meeting { __typename ...Meeting } errors { __typename ...PayloadError } } }  fragment PayloadError on PayloadError { message code }  fragment Meeting on Meeting { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } status userRating event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingParticipant on MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "CreateMeetingMutation"
  }
}
