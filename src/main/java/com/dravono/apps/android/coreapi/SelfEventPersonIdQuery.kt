/*
 * Describes a GraphQL query that looks up one event by its id and reads back only the id of the
 * event's eventPerson. The eventId is serialized by the variables adapter, and the response
 * adapter builds Data, then Event, then an optional EventPerson. rootField ties the generated
 * selections to the Query root type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.adapter.SelfEventPersonIdQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SelfEventPersonIdQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SelfEventPersonIdQuerySelections

/**
 * eventId is a plain non-null String because the document declares it as ID!, so it must always be
 * sent.
 */
data class SelfEventPersonIdQuery(
  val eventId: String
) : Query<SelfEventPersonIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SelfEventPersonIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SelfEventPersonIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data",
          type = com.dravono.apps.android.coreapi.type.Query.type)
          .selections(SelfEventPersonIdQuerySelections.__root)
          .build()

  data class Data(
    val event: Event
  ) : Query.Data

  /**
   * eventPerson is nullable, so callers must handle an event that returns no person and treat a
   * missing id as absent rather than as an error.
   */
  data class Event(
    val eventPerson: EventPerson?
  )

  data class EventPerson(
    val id: String
  )
  companion object {
    const val OPERATION_ID: String =
        "2a5e61eaa46b5ce6534ab53da91be41dd458b0f5fc1f17ac8fd8efc3a60796eb"

    /**
     * ${'$'} produces the literal dollar sign of the GraphQL variable, and the query aliases
     * Core_event to event so the parsed field name matches Data.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query SelfEventPersonIdQuery(${'$'}eventId: ID!) { event: Core_event(_id: ${'$'}eventId) { eventPerson { id } } }"

    const val OPERATION_NAME: String = "SelfEventPersonIdQuery"
  }
}
