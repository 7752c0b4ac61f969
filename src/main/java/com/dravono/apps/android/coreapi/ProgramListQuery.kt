/*
 * Describes one GraphQL query that returns a page of program entries for a view and event. Along
 * with the entries it returns the view's display mode, a total count, paging info and an optional
 * list of recommended entries. Callers build an instance with the variables; the client writes
 * them through serializeVariables and parses the response with adapter() into Data, whose data
 * member carries displayMode, program and recommended. program.nodes and recommended.nodes both
 * use the ProgramBasicInfoWithBasicAgendaConflict fragment, whose nested withEvent fields read
 * $eventId. As a result, eventId affects the entry details as well as the top-level data field.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProgramListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

/**
 * The ProgramListQuery query. Its data classes follow ProgramListQuery_ResponseAdapter, which reads them.
 */
data class ProgramListQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val filters: Optional<List<Core_EventPlanningListViewFilterInput>?> = Optional.Absent,
  val range: Optional<Core_DateRangeInput?> = Optional.Absent,
  val aggregationIds: Optional<List<String>?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
  val eventId: String,
) : Query<ProgramListQuery.Data> {
  /**
   * id() returns OPERATION_ID unchanged. The ID is a fixed constant for this query and does not
   * vary with the variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes each variable through the variables adapter. The five Optional variables default to
   * Optional.Absent, while viewId and eventId always carry a value. Because eventId follows
   * parameters that have defaults, a Kotlin caller who skips any Optional must pass it by name,
   * e.g. ProgramListQuery(viewId = "v", eventId = "e").
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProgramListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramListQuerySelections.__root)
      .build()

  data class Data(
    val data: ProgramListQuery.Data1,
  ) : Query.Data

  /**
   * recommended is the only nullable member, so code reading Data1 must handle a response without
   * recommendations. displayMode and program are non-null in every parsed Data1.
   */
  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val program: ProgramListQuery.Program,
    val recommended: ProgramListQuery.Recommended?,
  )

  /**
   * nodes holds the entries returned in this response. pageInfo wraps the PageInfoBis fragment,
   * whose fields in the document are startCursor, endCursor, hasNextPage and hasPreviousPage.
   */
  data class Program(
    val nodes: List<ProgramListQuery.Node>,
    val totalCount: Int,
    val pageInfo: ProgramListQuery.PageInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  data class Node(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  /**
   * Node1 has the same members as Node but is a distinct Kotlin type. Recommended entries and
   * program entries therefore can't share one typed list unless both are mapped to their common
   * fragment value.
   */
  data class Recommended(
    val nodes: List<ProgramListQuery.Node1>,
  )

  data class Node1(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  companion object {
    const val OPERATION_ID: String = "03aad83a9455b83604c107d975fe6afa329caf1c9cbf5116c33b862bced55e6b"

    /**
     * The document inlines every fragment that ProgramBasicInfoWithBasicAgendaConflict reaches,
     * down to EmbeddedVideoUnion. The response adapter and ProgramListQuerySelections describe
     * this same shape, so the three have to change together.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProgramListQuery(${'$'}viewId: String!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}range: Core_DateRangeInput, ${'$'}aggregationIds: [String!], ${'$'}timezone: String, ${'$'}eventId: String!) { data(viewId: ${'$'}viewId, search: ${'$'}search, cursor: ${'$'}cursor, filters: ${'$'}filters, range: ${'$'}range, aggregationIds: ${'$'}aggregationIds, timezone: ${'$'}timezone, eventId: ${'$'}eventId) { displayMode program { nodes { __typename ...ProgramBasicInfoWithBasicAgendaConflict } totalCount pageInfo { __typename ...PageInfoBis } } recommended { nodes { __typename ...ProgramBasicInfoWithBasicAgendaConflict } } } }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent(eventId: ${'$'}eventId) { userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } ...ProgramBasicInfo }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment Category on Category { color name }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }"

    const val OPERATION_NAME: String = "ProgramListQuery"
  }
}
