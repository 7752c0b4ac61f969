/*
 * Describes a GraphQL query that fetches the plannings of one event, optionally filtered and
 * starting after a cursor, and maps each node to ProgramBasicInfo fragment data.
 * PlanningsQuery_VariablesAdapter writes the variables. PlanningsQuery_ResponseAdapter reads the
 * reply into Data, Plannings, Node and PageInfo, whose shape follows OPERATION_DOCUMENT. In the
 * document eventId is passed both to the top-level plannings field and to every
 * withEvent(eventId:) inside the fragments, so one value scopes both the list and the per-event
 * details of each program and exhibitor.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.PlanningsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PlanningsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.PlanningsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput

/**
 * The parameters run filterList, eventId, after, so a positional call has to pass the filter
 * first; named arguments avoid mistakes. filterList and after default to Optional.Absent, which
 * omits them, unlike Optional.Present(null). The Kotlin filterList is bound to the filters
 * argument, and its element type is non-null to match [Core_PlanningFilterInput!].
 */
data class PlanningsQuery(
  val filterList: Optional<List<Core_PlanningFilterInput>?> = Optional.Absent,
  val eventId: String,
  val after: Optional<String?> = Optional.Absent,
) : Query<PlanningsQuery.Data> {
  /**
   * id, document and name read companion constants, so every instance reports the same operation
   * whatever its variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only the values held in this instance are written; the document text is not part of what this
   * writes.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PlanningsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PlanningsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, has the schema's Query type and carries the selection tree from
   * PlanningsQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(PlanningsQuerySelections.__root)
      .build()

  /**
   * plannings may be null, and so may its pageInfo. nodes is non-null but can still be empty.
   */
  data class Data(
    val plannings: Plannings?,
  ) : Query.Data

  data class Plannings(
    val nodes: List<Node>,
    val pageInfo: PageInfo?,
  )

  data class Node(
    val __typename: String,
    val programBasicInfo: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo,
  )

  /**
   * This PageInfo carries the PageInfo fragment (nextCursor, hasNextPage, hasPreviousPage,
   * totalEdges), not PageInfoBis. nextCursor is the only cursor the document selects, and after is
   * its only paging variable.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  companion object {
    const val OPERATION_ID: String = "304ba04f59c09ee25a8ff6f90b033478bb75db33c24e8237616e6220be5bc86a"

    /**
     * ${'$'} keeps each GraphQL variable, including the $eventId used inside the fragments, as
     * literal text and not as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PlanningsQuery(${'$'}filterList: [Core_PlanningFilterInput!], ${'$'}eventId: String!, ${'$'}after: String) { plannings(filters: ${'$'}filterList, eventId: ${'$'}eventId, after: ${'$'}after) { nodes { __typename ...ProgramBasicInfo } pageInfo { __typename ...PageInfo } } }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment Category on Category { color name }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }"

    const val OPERATION_NAME: String = "PlanningsQuery"
  }
}
