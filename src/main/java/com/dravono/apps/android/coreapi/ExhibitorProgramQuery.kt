/*
 * Defines a paged GraphQL query for the plannings linked to one exhibitor within one event,
 * optionally filtered by format. serializeVariables() passes the five constructor fields to
 * ExhibitorProgramQuery_VariablesAdapter. adapter() parses the plannings reply into Data, then
 * Plannings, with its Node list and PageInfo. Unlike ExhibitorMembersQuery, paging here uses the
 * PageInfo fragment with nextCursor and totalEdges instead of start and end cursors.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorProgramQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProgramQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExhibitorProgramQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum

/**
 * eventId comes after three parameters that have defaults, so a positional call must also give
 * limit, after and formats, while named arguments avoid that. Limit, after or formats left as
 * Absent are omitted from the request. The document renames the variables when it calls plannings:
 * exhibitorId goes to _exhibitorId, formats to filters and limit to first. eventId also feeds the
 * fragments' withEvent(eventId:) selections, so one value scopes both the list and the per-event
 * details.
 */
data class ExhibitorProgramQuery(
  val exhibitorId: String,
  val limit: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val formats: Optional<List<Core_PlanningFormatEnum>?> = Optional.Absent,
  val eventId: String,
) : Query<ExhibitorProgramQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExhibitorProgramQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ExhibitorProgramQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExhibitorProgramQuerySelections.__root)
      .build()

  /**
   * plannings is nullable, and so are its nodes list, each node and pageInfo, so every level needs
   * a null check before use.
   */
  data class Data(
    val plannings: Plannings?,
  ) : Query.Data

  data class Plannings(
    val nodes: List<Node?>?,
    val pageInfo: PageInfo?,
  )

  /**
   * The fragment is spread inside ... on Core_Planning, so programBasicInfoWithBasicAgendaConflict
   * is null for any node whose __typename is not Core_Planning.
   */
  data class Node(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict?,
  )

  /**
   * For the next page, pass pageInfo.nextCursor as after while hasNextPage is true. totalEdges
   * comes from the same fragment.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  companion object {
    const val OPERATION_ID: String = "6909219b9b90c04cf8299fd81f930bcac5b5fc87d8ed6459b5e1219b1b357900"

    /**
     * formats is declared as [Core_PlanningFormatEnum!], which matches the non-null element type
     * of the Kotlin list. The list itself may be null or Absent.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorProgramQuery(${'$'}exhibitorId: String!, ${'$'}limit: Int, ${'$'}after: String, ${'$'}formats: [Core_PlanningFormatEnum!], ${'$'}eventId: String!) { plannings(_exhibitorId: ${'$'}exhibitorId, after: ${'$'}after, eventId: ${'$'}eventId, filters: ${'$'}formats, first: ${'$'}limit) { nodes { __typename ... on Core_Planning { ...ProgramBasicInfoWithBasicAgendaConflict } } pageInfo { __typename ...PageInfo } } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent(eventId: ${'$'}eventId) { userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } ...ProgramBasicInfo }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Category { color name }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }"

    const val OPERATION_NAME: String = "ExhibitorProgramQuery"
  }
}
