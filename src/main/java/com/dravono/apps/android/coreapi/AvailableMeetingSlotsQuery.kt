/*
 * Describes a paged query for an event's available meeting slots within a date range, with
 * optional exhibitor ids, people ids and a cursor. serializeVariables() passes the instance to
 * AvailableMeetingSlotsQuery_VariablesAdapter, and adapter() reads the result into Data, Event,
 * AvailableMeetingSlots, Node and PageInfo. Each result holds its nodes, a PageInfo with start and
 * end cursors and next and previous flags, and a totalCount. A caller can use these values to
 * choose the cursor for another instance of this query.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.AvailableMeetingSlotsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput

/**
 * The AvailableMeetingSlotsQuery query. Its data classes follow AvailableMeetingSlotsQuery_ResponseAdapter, which reads them.
 */
data class AvailableMeetingSlotsQuery(
  val eventId: String,
  val dateRange: Core_DateRangeInput,
  val exhibitorIds: Optional<List<String>?> = Optional.Absent,
  val peopleIds: Optional<List<String>?> = Optional.Absent,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<AvailableMeetingSlotsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * cursor defaults to Optional.Absent, like the two id lists; all three are nullable in the
   * document, while eventId and dateRange are required.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AvailableMeetingSlotsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AvailableMeetingSlotsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(AvailableMeetingSlotsQuerySelections.__root)
      .build()

  data class Data(
    val event: AvailableMeetingSlotsQuery.Event,
  ) : Query.Data

  /**
   * availableMeetingSlots is nullable, so Event may carry no slots object at all; when the object
   * is present, nodes, pageInfo and totalCount are all non-null.
   */
  data class Event(
    val availableMeetingSlots: AvailableMeetingSlotsQuery.AvailableMeetingSlots?,
  )

  /**
   * nodes is a non-null list of Node, each wrapping a MeetingSlot fragment with an id, begin and
   * end times and a MeetingPlace.
   */
  data class AvailableMeetingSlots(
    val nodes: List<AvailableMeetingSlotsQuery.Node>,
    val pageInfo: AvailableMeetingSlotsQuery.PageInfo,
    val totalCount: Int,
  )

  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot,
  )

  /**
   * pageInfoBis exposes the startCursor, endCursor, hasNextPage and hasPreviousPage selected by
   * the PageInfoBis fragment.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "9d362876f916ca688827679313ed29743ad9b8f5ac171846d83d147637fed88d"

    val OPERATION_DOCUMENT: String
      get() = "query AvailableMeetingSlotsQuery(${'$'}eventId: String!, ${'$'}dateRange: Core_DateRangeInput!, ${'$'}exhibitorIds: [String!], ${'$'}peopleIds: [String!], ${'$'}cursor: Core_CursorPaginationInput) { event(eventId: ${'$'}eventId, dateRange: ${'$'}dateRange, exhibitorIds: ${'$'}exhibitorIds, peopleIds: ${'$'}peopleIds, cursor: ${'$'}cursor) { availableMeetingSlots { nodes { __typename ...MeetingSlot } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment MeetingSlot on MeetingSlot { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }"

    const val OPERATION_NAME: String = "AvailableMeetingSlotsQuery"
  }
}
