/*
 * Describes a GraphQL query with no variables that asks only for the total number of events, for
 * Apollo to send and parse. Apollo takes id, document and name from the instance, writes no
 * variables, and decodes events.totalCount into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CheckSuggestedEventsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.CheckSuggestedEventsCountQuerySelections

/**
 * The CheckSuggestedEventsCountQuery query. Its data classes follow CheckSuggestedEventsCountQuery_ResponseAdapter, which reads them.
 */
class CheckSuggestedEventsCountQuery : Query<CheckSuggestedEventsCountQuery.Data> {
  /**
   * With no properties, every instance equals every other instance of this class and shares one
   * hash, so two instances compare as the same query. It is a plain class because a Kotlin data
   * class needs at least one constructor parameter.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CheckSuggestedEventsCountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(CheckSuggestedEventsCountQuerySelections.__root)
      .build()

  data class Data(
    val events: CheckSuggestedEventsCountQuery.Events?,
  ) : Query.Data

  data class Events(
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "aebe44011f8dfd036199f5f4f70474edf12217b0c508158db0b40dcc1a330012"

    val OPERATION_DOCUMENT: String
      get() = "query CheckSuggestedEventsCountQuery { events { totalCount } }"

    const val OPERATION_NAME: String = "CheckSuggestedEventsCountQuery"
  }
}
