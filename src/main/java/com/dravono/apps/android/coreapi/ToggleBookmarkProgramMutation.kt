/*
 * Sends a mutation on one program within one event and reads the program back through the
 * ProgramBasicInfo fragment. eventId is used twice: as an argument of the planning field, and
 * inside the fragments as the withEvent argument for the program and for each listed exhibitor.
 * Every event-specific value in the reply therefore refers to the same event. Planning keeps only
 * __typename and the fragment object, so all program details, including bookmark, schedule,
 * exhibitors, speakers and video components, come from programBasicInfo.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProgramMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProgramMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProgramMutationSelections

/**
 * The ToggleBookmarkProgramMutation mutation. Its data classes follow ToggleBookmarkProgramMutation_ResponseAdapter, which reads them.
 */
data class ToggleBookmarkProgramMutation(
  val programId: String,
  val eventId: String,
) : Mutation<ToggleBookmarkProgramMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both programId and eventId are required; eventId is written once and reused by every
    // withEvent(eventId:) inside the fragments.
    ToggleBookmarkProgramMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ToggleBookmarkProgramMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ToggleBookmarkProgramMutationSelections.__root)
      .build()

  data class Data(
    val planning: ToggleBookmarkProgramMutation.Planning,
  ) : Mutation.Data

  /**
   * Holds no program fields itself: ids, titles, dates, bookmark state and the rest are read from
   * programBasicInfo, which matches the ProgramBasicInfo spread.
   */
  data class Planning(
    val __typename: String,
    val programBasicInfo: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo,
  )

  companion object {
    const val OPERATION_ID: String = "f39c02312a7e9b8fa770cf6c030b734bec6834a2637d6b6b50f8d094e0bbab56"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkProgramMutation(${'$'}programId: String!, ${'$'}eventId: String!) { planning(programId: ${'$'}programId, eventId: ${'$'}eventId) { __typename ...ProgramBasicInfo } }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment Category on Category { color name }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }"

    const val OPERATION_NAME: String = "ToggleBookmarkProgramMutation"
  }
}
