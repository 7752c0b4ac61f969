/*
 * Sends a mutation that joins a roundtable by roundtableId and reads back whether the join
 * happened, room connection data and the related meeting. serializeVariables writes roundtableId,
 * adapter() builds Data from the reply, and rootField() types the selection on Mutation. Both
 * roomData and entity use type conditions, so their inner values are set only when the runtime
 * __typename matches: Core_VonageRoundtableRoomData for roomData and Core_Meeting for entity.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinRoundtableMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinRoundtableMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.selections.JoinRoundtableMutationSelections

/**
 * The JoinRoundtableMutation mutation. Its data classes follow JoinRoundtableMutation_ResponseAdapter, which reads them.
 */
data class JoinRoundtableMutation(
  val roundtableId: String,
) : Mutation<JoinRoundtableMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * roundtableId is String! in the document and the only variable written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinRoundtableMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinRoundtableMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(JoinRoundtableMutationSelections.__root)
      .build()

  /**
   * response is non-null, so every successful decode yields a Response.
   */
  data class Data(
    val response: JoinRoundtableMutation.Response,
  ) : Mutation.Data

  /**
   * didJoin is non-null, while roomData and entity are nullable. The document asks for didJoin
   * first, but the constructor takes it last.
   */
  data class Response(
    val roomData: JoinRoundtableMutation.RoomData?,
    val entity: JoinRoundtableMutation.Entity?,
    val didJoin: Boolean,
  )

  /**
   * onCore_VonageRoundtableRoomData is null when roomData's __typename names another type, because
   * apiKey, sessionId and token are selected only under that type condition; __typename still says
   * which type arrived.
   */
  data class RoomData(
    val onCore_VonageRoundtableRoomData: JoinRoundtableMutation.OnCore_VonageRoundtableRoomData?,
    val __typename: String,
  )

  /**
   * All three strings are non-null, so when the type condition matches, the reply has to contain
   * each of them.
   */
  data class OnCore_VonageRoundtableRoomData(
    val apiKey: String,
    val sessionId: String,
    val token: String,
  )

  /**
   * meetingWithBasicAgendaConflict is nullable because that fragment is defined on Core_Meeting;
   * for an entity of any other type, only __typename is set.
   */
  data class Entity(
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "5031098a07d5c3e4c17f0c1bc2ee694e860f9b3ea32ce168232d1b31876a8497"

    /**
     * Meeting renames fields with aliases, such as place as meetingPlace, channelId as
     * discussionChannelId and event _id as id. It also requests beginsAt and endsAt with format
     * ISO8601. userAgendaConflicts returns an id only for Core_Meeting or Core_Planning items.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinRoundtableMutation(${'$'}roundtableId: String!) { response(roundtableId: ${'$'}roundtableId) { didJoin roomData { __typename ... on Core_VonageRoundtableRoomData { apiKey sessionId token } } entity { __typename ...MeetingWithBasicAgendaConflict } } }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename ...Meeting userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "JoinRoundtableMutation"
  }
}
