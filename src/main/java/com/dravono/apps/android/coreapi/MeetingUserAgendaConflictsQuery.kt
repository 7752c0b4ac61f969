/*
 * Describes one GraphQL query that looks up a meeting by ID and lists the agenda items that
 * conflict with it. Each entry is either a meeting or a planning item. The two ID variables are
 * written out by the variables adapter, and the JSON reply is read back by the response adapter
 * into the nested Data, Response and UserAgendaConflict classes. id(), document() and name()
 * return companion constants, so all instances share them and differ only in their variables.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MeetingUserAgendaConflictsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingUserAgendaConflictsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.MeetingUserAgendaConflictsQuerySelections

/**
 * meetingId selects the meeting through Core_meeting, while eventId is used only inside the
 * fragments, by withEvent in ProgramBasicInfo and BasicEventExhibitorInfo. Both are declared ID!,
 * so neither may be null. As a data class, two queries with the same IDs are equal.
 */
data class MeetingUserAgendaConflictsQuery(
  val eventId: kotlin.String,
  val meetingId: kotlin.String,
) : Query<MeetingUserAgendaConflictsQuery.Data> {
  override fun id(): kotlin.String = OPERATION_ID

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = OPERATION_NAME

  /**
   * Both variables must be written because the document declares both as non-null. Leaving out
   * eventId would fail even for results that hold only meetings.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MeetingUserAgendaConflictsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = MeetingUserAgendaConflictsQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the same selections as the document, rooted at a field named "data" of the schema Query
   * type. Edits to one must match the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MeetingUserAgendaConflictsQuerySelections.__root).build()

  /**
   * The field is called response because the document aliases Core_meeting as response.
   */
  data class Data(
    val response: Response,
  ) : Query.Data

  /**
   * Both the list and its entries may be null, so callers must handle a missing list and null
   * items.
   */
  data class Response(
    val userAgendaConflicts: List<UserAgendaConflict?>?,
  )

  /**
   * __typename holds the concrete type. Each of the two typed fields is filled only when that type
   * matches its inline fragment, so an entry of any other type has both fields null.
   */
  data class UserAgendaConflict(
    val __typename: kotlin.String,
    val onCore_Meeting: OnCore_Meeting?,
    val onCore_Planning: OnCore_Planning?,
  )

  /**
   * Holds the full Meeting fragment for a conflicting meeting.
   */
  data class OnCore_Meeting(
    val __typename: kotlin.String,
    val meeting: Meeting,
  )

  /**
   * Holds the ProgramBasicInfo fragment for a conflicting planning item. Its withEvent data
   * depends on the eventId variable.
   */
  data class OnCore_Planning(
    val __typename: kotlin.String,
    val programBasicInfo: ProgramBasicInfo,
  )

  companion object {
    /**
     * The operation comes first, followed by every fragment it reaches, directly or through other
     * fragments, such as Meeting → MeetingParticipant → BasicExhibitorInfo. ${"$"} inserts a
     * literal $, so $eventId reaches the server rather than being read as a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: kotlin.String = "query MeetingUserAgendaConflictsQuery(${"$"}eventId: ID!, ${"$"}meetingId: ID!) { response: Core_meeting(id: ${"$"}meetingId) { userAgendaConflicts { __typename ... on Core_Meeting { __typename ...Meeting } ... on Core_Planning { __typename ...ProgramBasicInfo } } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${"$"}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${"$"}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }"

    /**
     * Returned by id() and left unchanged when the document text is edited.
     */
    const val OPERATION_ID: kotlin.String = "d060352528c365688c122968c9987663146ffbe0582f3bc3a619aa230c56ebf0"

    /**
     * Matches the operation name in the document.
     */
    const val OPERATION_NAME: kotlin.String = "MeetingUserAgendaConflictsQuery"
  }
}
