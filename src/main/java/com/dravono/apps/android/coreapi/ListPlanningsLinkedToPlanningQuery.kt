/*
 * Fetches one page of plannings linked to a planning, scoped to one event. serializeVariables
 * writes planningId, cursor and eventId, adapter() reads the reply into Data, and rootField()
 * types the selection on Query. eventId is used twice: as an argument of the root plannings field,
 * and inside the fragments, where each withEvent(eventId: $eventId) reads event-specific data such
 * as title, times, bookmarks and evaluation. Nodes come through
 * ProgramBasicInfoWithBasicAgendaConflict and paging through PageInfoBis.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ListPlanningsLinkedToPlanningQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListPlanningsLinkedToPlanningQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.selections.ListPlanningsLinkedToPlanningQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The ListPlanningsLinkedToPlanningQuery query. Its data classes follow ListPlanningsLinkedToPlanningQuery_ResponseAdapter, which reads them.
 */
data class ListPlanningsLinkedToPlanningQuery(
  val planningId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val eventId: String,
) : Query<ListPlanningsLinkedToPlanningQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * planningId and eventId are required; cursor defaults to Optional.Absent, matching its nullable
   * declaration in the document. Since eventId comes after cursor, a caller names its arguments to
   * leave cursor out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListPlanningsLinkedToPlanningQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ListPlanningsLinkedToPlanningQuery_ResponseAdapter.Data.obj()

  /**
   * Uses ListPlanningsLinkedToPlanningQuerySelections.__root, which has to match the plannings
   * selection in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ListPlanningsLinkedToPlanningQuerySelections.__root)
      .build()

  /**
   * The fragment adds userAgendaConflicts, scoped to eventId, on top of ProgramBasicInfo; each
   * conflict carries an id only for Core_Meeting or Core_Planning, and otherwise only __typename.
   */
  data class Node(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  /**
   * All three fields are non-null; pageInfo wraps PageInfoBis with startCursor, endCursor and the
   * two has-page flags.
   */
  data class Plannings(
    val nodes: List<ListPlanningsLinkedToPlanningQuery.Node>,
    val totalCount: Int,
    val pageInfo: ListPlanningsLinkedToPlanningQuery.PageInfo,
  )

  /**
   * plannings is non-null, so a reply missing it cannot be read into Data.
   */
  data class Data(
    val plannings: ListPlanningsLinkedToPlanningQuery.Plannings,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "3b7a2df09356b30b47e3c34a7f5b50c893d4f2b903ea69797206a5e93b665933"

    /**
     * Each document carries its own fragment definitions. PageInfoBis is declared on Core_PageInfo
     * here but on PageInfoBis in FormsQuery, and BasicExhibitorInfo aliases _id as id.
     * EmbeddedVideoUnion selects a different field per video type, for example videoId for
     * Core_YoutubeEmbeddedVideo or playback.rtmpUrl for Core_RTMPLiveStreamVideo.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListPlanningsLinkedToPlanningQuery(${'$'}planningId: String!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: String!) { plannings(planningId: ${'$'}planningId, cursor: ${'$'}cursor, eventId: ${'$'}eventId) { nodes { __typename ...ProgramBasicInfoWithBasicAgendaConflict } totalCount pageInfo { __typename ...PageInfoBis } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent(eventId: ${'$'}eventId) { userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } ...ProgramBasicInfo }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Category { color name }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }"

    const val OPERATION_NAME: String = "ListPlanningsLinkedToPlanningQuery"
  }
}
