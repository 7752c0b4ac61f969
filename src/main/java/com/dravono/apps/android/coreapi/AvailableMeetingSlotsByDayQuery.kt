/*
 * Describes a query that takes an event id, a date range and a timezone, optionally with exhibitor
 * and people ids, and returns per-day counts of available meeting slots. serializeVariables()
 * hands all five properties to AvailableMeetingSlotsByDayQuery_VariablesAdapter, and adapter()
 * reads the result into Data, Event and a list of AvailableMeetingSlotsByDay entries.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsByDayQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsByDayQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.AvailableMeetingSlotsByDayQuerySelections
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

/**
 * The AvailableMeetingSlotsByDayQuery query. Its data classes follow AvailableMeetingSlotsByDayQuery_ResponseAdapter, which reads them.
 */
data class AvailableMeetingSlotsByDayQuery(
  val eventId: String,
  val dateRange: Core_DateRangeInput,
  val exhibitorIds: Optional<List<String>?> = Optional.Absent,
  val peopleIds: Optional<List<String>?> = Optional.Absent,
  val timezone: String,
) : Query<AvailableMeetingSlotsByDayQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * exhibitorIds and peopleIds default to Optional.Absent. The document types them as [String!], a
   * nullable list of non-null strings, which matches Optional<List<String>?>.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AvailableMeetingSlotsByDayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AvailableMeetingSlotsByDayQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(AvailableMeetingSlotsByDayQuerySelections.__root)
      .build()

  data class Data(
    val event: AvailableMeetingSlotsByDayQuery.Event,
  ) : Query.Data

  /**
   * availableMeetingSlotsByDay is nullable, so callers must handle a null list and an empty list
   * as two separate results.
   */
  data class Event(
    val availableMeetingSlotsByDay: List<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay>?,
  )

  /**
   * day arrives as a ZonedDateTime rather than a String, so the response adapter must turn the
   * server's value into a date-time; slotsCount is the non-null number of slots for that day.
   */
  data class AvailableMeetingSlotsByDay(
    val day: ZonedDateTime,
    val slotsCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "6b6b2444206b111e7d76af221e4626bec905b163047688e102d949b1d6f960b8"

    val OPERATION_DOCUMENT: String
      get() = "query AvailableMeetingSlotsByDayQuery(${'$'}eventId: String!, ${'$'}dateRange: Core_DateRangeInput!, ${'$'}exhibitorIds: [String!], ${'$'}peopleIds: [String!], ${'$'}timezone: String!) { event(eventId: ${'$'}eventId, dateRange: ${'$'}dateRange, exhibitorIds: ${'$'}exhibitorIds, peopleIds: ${'$'}peopleIds, timezone: ${'$'}timezone) { availableMeetingSlotsByDay { day slotsCount } } }"

    const val OPERATION_NAME: String = "AvailableMeetingSlotsByDayQuery"
  }
}
