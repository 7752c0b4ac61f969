/*
 * Describes a GraphQL query for the Apollo client that asks for the total number of an exhibitor's
 * meetings, optionally narrowed to one event. serializeVariables writes exhibitorId and eventId.
 * The query goes out as document() or as the id from id(). adapter() decodes the JSON reply into
 * Data, which holds only allExhibitorMeetings.pageInfo.totalResults. rootField() gives Apollo's
 * normalized cache the same selection tree.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyExhibitorMeetingsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyExhibitorMeetingsCountQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyExhibitorMeetingsCountQuerySelections

/**
 * The MyExhibitorMeetingsCountQuery query. Its data classes follow MyExhibitorMeetingsCountQuery_ResponseAdapter, which reads them.
 */
data class MyExhibitorMeetingsCountQuery(
  val exhibitorId: String,
  val eventId: Optional<String?> = Optional.Absent,
) : Query<MyExhibitorMeetingsCountQuery.Data> {
  /**
   * Apollo can send this identifier in place of the full text when persisted queries are used, so
   * OPERATION_ID and OPERATION_DOCUMENT are changed together.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * eventId defaults to Optional.Absent, so a caller can build the query with exhibitorId alone.
   * The document declares $eventId as String without !, so the variable may be left out or sent as
   * null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyExhibitorMeetingsCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyExhibitorMeetingsCountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyExhibitorMeetingsCountQuerySelections.__root)
      .build()

  data class AllExhibitorMeetings(
    val pageInfo: MyExhibitorMeetingsCountQuery.PageInfo,
  )

  data class Data(
    val allExhibitorMeetings: MyExhibitorMeetingsCountQuery.AllExhibitorMeetings,
  ) : Query.Data

  /**
   * totalResults is a non-null Int, so the count arrives without loading any meeting records.
   */
  data class PageInfo(
    val totalResults: Int,
  )

  companion object {
    const val OPERATION_ID: String = "b546cace22b393cc886b39df94c44b4091e39fc8e6f7be576e8076ca481f2a09"

    val OPERATION_DOCUMENT: String
      get() = "query MyExhibitorMeetingsCountQuery(${'$'}exhibitorId: String!, ${'$'}eventId: String) { allExhibitorMeetings(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId) { pageInfo { totalResults } } }"

    const val OPERATION_NAME: String = "MyExhibitorMeetingsCountQuery"
  }
}
