/*
 * Describes a GraphQL query that opens a program list view for an event. It returns the view's
 * display mode and the first page of programs, each with the user's agenda conflicts. A caller
 * sets viewId and eventId and may add a search string, filters, aggregation ids and a timezone.
 * ProgramListCursorQuery_VariablesAdapter writes these, and ProgramListCursorQuery_ResponseAdapter
 * reads the reply into Data, Data1, FirstCursor, Node and PageInfo, following OPERATION_DOCUMENT.
 * The query declares no cursor variable, so it fetches only the first page.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramListCursorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramListCursorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProgramListCursorQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

/**
 * The ProgramListCursorQuery query. Its data classes follow ProgramListCursorQuery_ResponseAdapter, which reads them.
 */
data class ProgramListCursorQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val filters: Optional<List<Core_EventPlanningListViewFilterInput>?> = Optional.Absent,
  val aggregationIds: Optional<List<String>?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
  val eventId: String,
) : Query<ProgramListCursorQuery.Data> {
  /**
   * Each instance reports the same id, document and name from the companion, whatever its
   * variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * viewId and eventId are always written, and the four Optional variables only when Present.
   * filters and aggregationIds use non-null element types to match
   * [Core_EventPlanningListViewFilterInput!] and [String!], while the list itself may be null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramListCursorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it reads the whole data object.
   */
  override fun adapter(): Adapter<Data> = ProgramListCursorQuery_ResponseAdapter.Data.obj()

  /**
   * The root field named data, from the schema's Query type, takes its selection tree from
   * ProgramListCursorQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramListCursorQuerySelections.__root)
      .build()

  /**
   * The field is called data after the top-level field in the document. Its type is Data1, because
   * Data already names this root class.
   */
  data class Data(
    val data: ProgramListCursorQuery.Data1,
  ) : Query.Data

  /**
   * displayMode is read into Core_EventPlanningListViewDisplayMode. firstCursor holds the only
   * page this query fetches.
   */
  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val firstCursor: ProgramListCursorQuery.FirstCursor,
  )

  /**
   * totalCount is read from the response and not counted from nodes.
   */
  data class FirstCursor(
    val nodes: List<ProgramListCursorQuery.Node>,
    val pageInfo: ProgramListCursorQuery.PageInfo,
    val totalCount: Int,
  )

  /**
   * The fragment spreads ProgramBasicInfo and adds userAgendaConflicts under withEvent(eventId:).
   * Each conflict is a Core_Meeting or a Core_Planning, with only its id selected.
   */
  data class Node(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  /**
   * pageInfoBis gives startCursor, endCursor and the has-page flags for this first page.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "332dd60ffaddb63f89fc9f0b54baced84472f77c5d51c6530a9f1afd3d2e550d"

    /**
     * $eventId appears in the top-level data field and in every withEvent(eventId:) inside the
     * fragments. ${'$'} keeps these and the other variables as literal text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProgramListCursorQuery(${'$'}viewId: String!, ${'$'}search: String, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}aggregationIds: [String!], ${'$'}timezone: String, ${'$'}eventId: String!) { data(viewId: ${'$'}viewId, search: ${'$'}search, filters: ${'$'}filters, aggregationIds: ${'$'}aggregationIds, timezone: ${'$'}timezone, eventId: ${'$'}eventId) { displayMode firstCursor { nodes { __typename ...ProgramBasicInfoWithBasicAgendaConflict } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent(eventId: ${'$'}eventId) { userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } ...ProgramBasicInfo }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment Category on Category { color name }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }"

    const val OPERATION_NAME: String = "ProgramListCursorQuery"
  }
}
