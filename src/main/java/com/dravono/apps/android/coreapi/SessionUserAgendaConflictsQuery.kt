/*
 * Defines a GraphQL query that fetches, for one session and event, the agenda entries that
 * conflict with it for the current user; each entry is either a meeting or another planning item.
 * Apollo Kotlin calls the Query overrides: it sends the document or operation id with the two
 * variables written by the variables adapter, then parses the JSON reply through the response
 * adapter into the nested data classes below. The same eventId value feeds several places in the
 * document, so callers pass it once.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SessionUserAgendaConflictsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionUserAgendaConflictsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.SessionUserAgendaConflictsQuerySelections

/**
 * Equality and hashing come from the two ID strings, so two instances with the same eventId and
 * sessionId describe the same request.
 */
data class SessionUserAgendaConflictsQuery(
  val eventId: String,
  val sessionId: String,
) : Query<SessionUserAgendaConflictsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, so every instance of this query shares one id whatever its
   * variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes eventId and sessionId as the JSON variables object; both are declared ID! in the
   * document, so neither may be left out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SessionUserAgendaConflictsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object rather than a bare
   * value.
   */
  override fun adapter(): Adapter<Data> =
      SessionUserAgendaConflictsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field, typed as the schema's Query type and carrying the generated
   * selection tree, so Apollo can match response fields to this operation's shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(SessionUserAgendaConflictsQuerySelections.__root)
      .build()

  /**
   * The alias "response" in the document is why this field is not named after Core_planning.
   */
  data class Data(
    val response: Response,
  ) : Query.Data

  data class Response(
    val withEvent: WithEvent?,
  )

  /**
   * Both the list and each of its entries may be null, so callers must handle a missing list and
   * null items separately.
   */
  data class WithEvent(
    val userAgendaConflicts: List<UserAgendaConflict?>?,
  )

  /**
   * Per GraphQL inline fragment rules, onCore_Meeting is filled only when __typename is
   * Core_Meeting and onCore_Planning only when it is Core_Planning; any other type leaves both
   * null.
   */
  data class UserAgendaConflict(
    val __typename: String,
    val onCore_Meeting: OnCore_Meeting?,
    val onCore_Planning: OnCore_Planning?,
  )

  /**
   * Holds the full Meeting fragment for a conflicting meeting, including place, participants and
   * event views.
   */
  data class OnCore_Meeting(
    val __typename: String,
    val meeting: Meeting,
  )

  /**
   * Holds the ProgramBasicInfo fragment for a conflicting planning item; that fragment queries
   * withEvent with the same eventId variable.
   */
  data class OnCore_Planning(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo,
  )

  companion object {
    /**
     * Constant id returned by id(), independent of the instance's variables.
     */
    const val OPERATION_ID: String =
        "6850eb29f7ffba5431a608a790197148db05b96063fb1d76fb231f1a42f0cf3f"

    /**
     * Returned by document(). Each ${'$'} becomes a literal dollar sign, giving the GraphQL
     * variables $eventId and $sessionId. sessionId binds to Core_planning's _id argument, and
     * eventId is reused for withEvent and inside fragments. Every fragment reachable from Meeting
     * and ProgramBasicInfo is appended after the operation, so the server can resolve each spread.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SessionUserAgendaConflictsQuery(${'$'}eventId: ID!, ${'$'}sessionId: ID!) { response: Core_planning(_id: ${'$'}sessionId, eventId: ${'$'}eventId) { withEvent(eventId: ${'$'}eventId) { userAgendaConflicts { __typename ... on Core_Meeting { __typename ...Meeting } ... on Core_Planning { __typename ...ProgramBasicInfo } } } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }"

    /**
     * Returned by name(); matches the operation name written at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SessionUserAgendaConflictsQuery"
  }
}
