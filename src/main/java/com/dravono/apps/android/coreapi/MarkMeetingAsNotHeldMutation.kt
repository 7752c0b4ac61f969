/*
 * Describes a GraphQL mutation that takes one meeting id and returns the resulting meeting with
 * its agenda conflicts, place, event, roundtable and participants. Apollo sends meetingId through
 * serializeVariables and reads the reply through adapter() into Data, whose Result holds an
 * optional Meeting. Meeting keeps only __typename and the MeetingWithBasicAgendaConflict fragment,
 * so the detailed meeting fields are reached through that fragment's data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MarkMeetingAsNotHeldMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MarkMeetingAsNotHeldMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MarkMeetingAsNotHeldMutationSelections

/**
 * The MarkMeetingAsNotHeldMutation mutation. Its data classes follow MarkMeetingAsNotHeldMutation_ResponseAdapter, which reads them.
 */
data class MarkMeetingAsNotHeldMutation(
  val meetingId: String,
) : Mutation<MarkMeetingAsNotHeldMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkMeetingAsNotHeldMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkMeetingAsNotHeldMutation_ResponseAdapter.Data.obj()

  /**
   * rootField gives Apollo the selection tree from MarkMeetingAsNotHeldMutationSelections, rooted
   * at a field named data of the Mutation type; the normalized cache walks this tree, so it has to
   * describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(MarkMeetingAsNotHeldMutationSelections.__root)
      .build()

  data class Data(
    val result: MarkMeetingAsNotHeldMutation.Result,
  ) : Mutation.Data

  /**
   * meeting is nullable, so even a reply without errors may carry no meeting; callers have to
   * handle null rather than assume the changed meeting came back.
   */
  data class Result(
    val meeting: MarkMeetingAsNotHeldMutation.Meeting?,
  )

  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )

  companion object {
    /**
     * OPERATION_ID is what id() returns; Apollo can send it in place of the full text when
     * persisted operations are in use, so it has to stay paired with this exact
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "8aeb801e328cff8676684fb4316d2722d82ac41903559f4edd177b5c5528311c"

    /**
     * The document carries every fragment reachable from MeetingWithBasicAgendaConflict, down to
     * MeetingParticipant, BasicEventPersonInfo, UserInfo and the maps and positioning fragments.
     * GraphQL requires each spread fragment to be defined in the same document, so dropping one
     * makes the server reject the whole mutation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MarkMeetingAsNotHeldMutation(${'$'}meetingId: String!) { result(meetingId: ${'$'}meetingId) { meeting { __typename ...MeetingWithBasicAgendaConflict } } }  fragment MeetingWithBasicAgendaConflict on MeetingWithBasicAgendaConflict { __typename userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } ...Meeting }  fragment Meeting on Meeting { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } status userRating event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingParticipant on MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "MarkMeetingAsNotHeldMutation"
  }
}
