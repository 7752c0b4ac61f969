/*
 * Describes a GraphQL query that loads one event's agenda as a list whose elements can be of
 * different types. MyScheduleQuery_ResponseAdapter decodes each element into an Agenda holding
 * __typename and three nullable fragment views: ProgramBasicInfo, UserMeetingBooked and
 * ExhibitorMeetingBooked. The only variable, eventId, is written by
 * MyScheduleQuery_VariablesAdapter and is used both at the root and deeper inside fragments.
 * document() supplies the full text with every nested fragment definition. rootField() exposes the
 * selection tree to Apollo's normalized cache.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyScheduleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyScheduleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.fragment.UserMeetingBooked
import com.dravono.apps.android.coreapi.selections.MyScheduleQuerySelections

/**
 * The MyScheduleQuery query. Its data classes follow MyScheduleQuery_ResponseAdapter, which reads them.
 */
data class MyScheduleQuery(
  val eventId: String,
) : Query<MyScheduleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only eventId is written. The nested withEvent(eventId:) arguments in ProgramBasicInfo and
   * BasicEventExhibitorInfo read this same variable, so one value scopes both the agenda list and
   * the per-event details of each program and its exhibitors.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyScheduleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyScheduleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyScheduleQuerySelections.__root)
      .build()

  /**
   * Each of the three fragment fields is null when the element's type does not meet that
   * fragment's type condition. __typename holds the type the server sent, so a reader can branch
   * on it or test which fragment is non-null. For example, an item whose type matches only
   * UserMeetingBooked has programBasicInfo and exhibitorMeetingBooked both null.
   */
  data class Agenda(
    val __typename: String,
    val programBasicInfo: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo?,
    val userMeetingBooked: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked?,
    val exhibitorMeetingBooked: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked?,
  )

  /**
   * agenda is a non-null List, so an event with nothing scheduled gives an empty list.
   */
  data class Data(
    val agenda: List<MyScheduleQuery.Agenda>,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "5eef0313f05eef704225fbd2c26b1548b774a3a5369796b92a80b81c31fc8b78"

    /**
     * In ProgramBasicInfo's withEvent, beginsAt and endsAt ask for format: ISO8601. The Meeting
     * fragment here selects beginsAt and endsAt with no format argument, so those follow the
     * server's default. EmbeddedVideoUnion selects different fields per variant: videoId,
     * iframeSource, or a playback URL. Which field is usable therefore depends on the video's
     * __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyScheduleQuery(${'$'}eventId: String!) { agenda(eventId: ${'$'}eventId) { __typename ...ProgramBasicInfo ...UserMeetingBooked ...ExhibitorMeetingBooked } }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment UserMeetingBooked on UserMeetingBooked { __typename id meeting { __typename ...MeetingWithBasicAgendaConflict } }  fragment ExhibitorMeetingBooked on ExhibitorMeetingBooked { __typename id meeting { __typename ...MeetingWithBasicAgendaConflict } exhibitor { __typename ...BasicExhibitorInfo } }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment Category on Category { color name }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment MeetingWithBasicAgendaConflict on MeetingWithBasicAgendaConflict { __typename userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } ...Meeting }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }  fragment Meeting on Meeting { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } status userRating event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "MyScheduleQuery"
  }
}
