/*
 * Loads everything shown for a single program entry of an event: the entry with its event-specific
 * details, its linked plannings, speakers and attendees, and the event's map views. The two
 * required variables, programId and eventId, go to all five root fields, and eventId also feeds
 * the nested withEvent fields inside fragments. serializeVariables writes them, and adapter()
 * parses the reply into Data, whose nested classes mirror the document's selections. A class
 * holding __typename and a fragment value stands for a `__typename ...Fragment` selection.
 * Fragments spread on a narrower type, such as MapsEventView and RedirectEventView, are null for
 * views of any other type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.RedirectEventView
import com.dravono.apps.android.coreapi.selections.ProgramQuerySelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import java.time.ZonedDateTime

/**
 * The ProgramQuery query. Its data classes follow ProgramQuery_ResponseAdapter, which reads them.
 */
data class ProgramQuery(
  val programId: String,
  val eventId: String,
) : Query<ProgramQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are plain non-null Strings. Unlike the list queries, nothing here is Optional,
   * so every request carries both values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The Data adapter reads all five root fields. Each is non-null in Data, so the response must
   * supply program, linkedPlannings, speakers, attendees and event for a Data to be built.
   */
  override fun adapter(): Adapter<Data> = ProgramQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramQuerySelections.__root)
      .build()

  data class Data(
    val program: ProgramQuery.Program,
    val linkedPlannings: ProgramQuery.LinkedPlannings,
    val speakers: ProgramQuery.Speakers,
    val attendees: ProgramQuery.Attendees,
    val event: ProgramQuery.Event,
  ) : Query.Data

  /**
   * Speakers has pageInfo and Attendees does not, so only the speaker list exposes PageInfoBis
   * cursors. ProgramSpeakersQuery selects the same nodes, pageInfo and totalCount for speakers and
   * adds a cursor variable.
   */
  data class Speakers(
    val nodes: List<ProgramQuery.Node1>,
    val pageInfo: ProgramQuery.PageInfo,
    val totalCount: Int,
  )

  /**
   * Node1 and Node2 both wrap BasicEventPersonInfo but are distinct types, one per list. Speaker
   * and attendee entries therefore differ in Kotlin type even though their members are identical.
   */
  data class Node1(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  data class Attendees(
    val nodes: List<ProgramQuery.Node2>,
    val totalCount: Int,
  )

  data class Node2(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  /**
   * Its nodes use ProgramBasicInfoWithBasicAgendaConflict, the same fragment as SimilarPlanning
   * and ProgramListQuery's nodes. Code that works on the fragment value can therefore handle all
   * three without caring about the wrapper class.
   */
  data class LinkedPlannings(
    val nodes: List<ProgramQuery.Node>,
    val totalCount: Int,
  )

  data class Node(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  data class Event(
    val contents: ProgramQuery.Contents1,
  )

  data class Contents1(
    val views: List<ProgramQuery.View1>,
  )

  /**
   * mapsEventView is non-null only when the view's __typename is Core_EventMapsView, the
   * fragment's type condition. For example, a Core_EventRedirectUrlView entry here has its
   * __typename set and mapsEventView null.
   */
  data class View1(
    val __typename: String,
    val mapsEventView: com.dravono.apps.android.coreapi.fragment.MapsEventView?,
  )

  /**
   * Most members are nullable. The exceptions are id, categories, hideAttendees, contents,
   * documents, format and isRatable. documents may hold null elements, so a non-null list can
   * still look like [Document, null].
   */
  data class Program(
    val id: String,
    val maxSeatsPerEvent: Int?,
    val aggregation: ProgramQuery.Aggregation?,
    val placeName: String?,
    val type: String?,
    val categories: List<ProgramQuery.Category>,
    val hideAttendees: Boolean,
    val contents: ProgramQuery.Contents,
    val userSpeaker: ProgramQuery.UserSpeaker?,
    val documents: List<ProgramQuery.Document?>,
    val format: Core_PlanningFormatEnum,
    val liveStream: ProgramQuery.LiveStream?,
    val onDemand: ProgramQuery.OnDemand?,
    val preRecorded: ProgramQuery.PreRecorded?,
    val description: String?,
    val htmlDescription: String?,
    val bannerUrl: String?,
    val isRatable: Boolean,
    val withEvent: ProgramQuery.WithEvent?,
  )

  /**
   * beginsAt and endsAt are ZonedDateTime, and the document selects them without the format
   * argument that the ProgramBasicInfo fragment passes. Their values are converted by whichever
   * scalar adapter the response adapter uses for these fields. userAgendaConflicts is the only
   * nullable list here, and exhibitorList allows null elements.
   */
  data class WithEvent(
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val title: String,
    val bookmark: ProgramQuery.Bookmark?,
    val evaluation: ProgramQuery.Evaluation?,
    val exhibitorList: List<ProgramQuery.ExhibitorList?>,
    val fields: List<ProgramQuery.Field>,
    val roundtable: ProgramQuery.Roundtable?,
    val totalAttendees: Int,
    val similarPlannings: List<ProgramQuery.SimilarPlanning>,
    val userAgendaConflicts: List<ProgramQuery.UserAgendaConflict>?,
  )

  data class Bookmark(
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?,
  )

  /**
   * grade is a non-null Double and comment may be null. An evaluation with a grade and no comment
   * fits this class; one without a grade does not.
   */
  data class Evaluation(
    val grade: Double,
    val comment: String?,
  )

  /**
   * Each non-null element pairs its __typename with BasicEventExhibitorInfo, and that fragment
   * itself reads withEvent(eventId: $eventId).
   */
  data class ExhibitorList(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion,
  )

  data class Roundtable(
    val __typename: String,
    val roundtableComponent: com.dravono.apps.android.coreapi.fragment.RoundtableComponent,
  )

  data class SimilarPlanning(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )

  data class UserSpeaker(
    val id: String,
  )

  /**
   * Each inline-fragment member is filled only when __typename names its type. For example,
   * "Core_Meeting" gives onCore_Meeting with the id and onCore_Planning null. A type matching
   * neither leaves both null, with only __typename set.
   */
  data class UserAgendaConflict(
    val __typename: String,
    val onCore_Meeting: ProgramQuery.OnCore_Meeting?,
    val onCore_Planning: ProgramQuery.OnCore_Planning?,
  )

  data class OnCore_Meeting(
    val id: String,
  )

  data class OnCore_Planning(
    val id: String,
  )

  /**
   * LiveStream, OnDemand and PreRecorded each wrap a component fragment whose selection includes
   * availableAt, availableUntil, isPublic and an EmbeddedVideoUnion. All three are nullable on
   * Program, so a program may have any mix of them.
   */
  data class LiveStream(
    val __typename: String,
    val liveStreamComponent: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent,
  )

  data class OnDemand(
    val __typename: String,
    val onDemandComponent: com.dravono.apps.android.coreapi.fragment.OnDemandComponent,
  )

  data class PreRecorded(
    val __typename: String,
    val preRecordedComponent: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent,
  )

  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document,
  )

  data class Contents(
    val views: List<ProgramQuery.View>,
  )

  data class Category(
    val __typename: String,
    val category: com.dravono.apps.android.coreapi.fragment.Category,
  )

  /**
   * Follows the same rule as View1 but for RedirectEventView, whose type condition is
   * Core_EventRedirectUrlView. Contents holds Program's views, and Contents1 holds the event's
   * views.
   */
  data class View(
    val __typename: String,
    val redirectEventView: com.dravono.apps.android.coreapi.fragment.RedirectEventView?,
  )

  companion object {
    const val OPERATION_ID: String = "cd5dc304b46b11da97cf494b959c9e95560f64db9e465810bc445baaca1c975d"

    // The document defines every fragment spread anywhere in the query, including nested ones such
    // as EventView, which is reached through both MapsEventView and RedirectEventView. Removing a
    // fragment from this string while it is still spread would make the document invalid GraphQL.
    val OPERATION_DOCUMENT: String
      get() = "query ProgramQuery(${'$'}programId: String!, ${'$'}eventId: String!) { program(programId: ${'$'}programId, eventId: ${'$'}eventId) { id maxSeatsPerEvent aggregation { __typename ...Aggregation } placeName type categories { __typename ...Category } hideAttendees contents { views { __typename ...RedirectEventView } } userSpeaker { id } documents { __typename ...Document } format liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } preRecorded { __typename ...PreRecordedComponent } description htmlDescription bannerUrl isRatable withEvent { beginsAt endsAt title bookmark { isBookmarked canBookmark } evaluation { grade comment } exhibitorList { __typename ...BasicEventExhibitorInfo } fields { __typename ...FieldUnion } roundtable { __typename ...RoundtableComponent } totalAttendees similarPlannings { __typename ...ProgramBasicInfoWithBasicAgendaConflict } userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } } linkedPlannings(programId: ${'$'}programId, eventId: ${'$'}eventId) { nodes { __typename ...ProgramBasicInfoWithBasicAgendaConflict } totalCount } speakers(programId: ${'$'}programId, eventId: ${'$'}eventId) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } attendees(programId: ${'$'}programId, eventId: ${'$'}eventId) { nodes { __typename ...BasicEventPersonInfo } totalCount } event(programId: ${'$'}programId, eventId: ${'$'}eventId) { contents { views { __typename ...MapsEventView } } } }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent(eventId: ${'$'}eventId) { userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } ...ProgramBasicInfo }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment FieldUnion on FieldUnion { __typename ...SelectField ...LongTextField ...MediaField }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment RoundtableComponent on RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment Document on Document { id name description url type }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Category on Category { color name }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment SelectField on SelectField { value { id text value } definition { __typename selectOptions { text value translations { value language } } ...FieldDefinition } }  fragment LongTextField on LongTextField { value { longText } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment MediaField on MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment FieldDefinition on FieldDefinition { id name isEditable isRequired }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "ProgramQuery"
  }
}
