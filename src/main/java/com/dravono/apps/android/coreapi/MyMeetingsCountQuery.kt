/*
 * Describes a GraphQL query that lists the meetings of one event and selects only each meeting's
 * id. MyMeetingsCountQuery_VariablesAdapter writes the single required variable, eventId.
 * adapter() turns the reply into Data.meetings.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyMeetingsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyMeetingsCountQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyMeetingsCountQuerySelections

/**
 * The MyMeetingsCountQuery query. Its data classes follow MyMeetingsCountQuery_ResponseAdapter, which reads them.
 */
data class MyMeetingsCountQuery(
  val eventId: String,
) : Query<MyMeetingsCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyMeetingsCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyMeetingsCountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyMeetingsCountQuerySelections.__root)
      .build()

  /**
   * Each Meeting holds nothing but its id, so the list can be sized without loading meeting
   * details. meetings is a non-null List, so an event with no meetings gives an empty list, not
   * null.
   */
  data class Data(
    val meetings: List<MyMeetingsCountQuery.Meeting>,
  ) : Query.Data

  data class Meeting(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "68841f873340d6f811d069fadf83e235ea61fc05f7241d58ef2eb38e9d887d58"

    val OPERATION_DOCUMENT: String
      get() = "query MyMeetingsCountQuery(${'$'}eventId: String!) { meetings(eventId: ${'$'}eventId) { id } }"

    const val OPERATION_NAME: String = "MyMeetingsCountQuery"
  }
}
