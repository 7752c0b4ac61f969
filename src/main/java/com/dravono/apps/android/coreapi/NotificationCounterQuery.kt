/*
 * Describes a GraphQL query with no variables that reads a single integer, counter, from the root
 * Query type and decodes it into Data through NotificationCounterQuery_ResponseAdapter.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.NotificationCounterQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.NotificationCounterQuerySelections

/**
 * The NotificationCounterQuery query. Its data classes follow NotificationCounterQuery_ResponseAdapter, which reads them.
 */
class NotificationCounterQuery : Query<NotificationCounterQuery.Data> {
  /**
   * The class has no constructor values, so every instance asks for the same thing and equality
   * depends on class alone. NotificationCounterQuery() == NotificationCounterQuery() is true, and
   * hashCode uses the class's hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = NotificationCounterQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(NotificationCounterQuerySelections.__root)
      .build()

  data class Data(
    val counter: Int,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "1629821d42ee31984631266c4a495f984e42fcd9de5708cbb82b1acf9dd8e445"

    val OPERATION_DOCUMENT: String
      get() = "query NotificationCounterQuery { counter }"

    const val OPERATION_NAME: String = "NotificationCounterQuery"
  }
}
