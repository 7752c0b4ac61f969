/*
 * Describes a GraphQL query that looks up an exhibitor by id and asks for only the first of its
 * events, returning that event's id, and tells the Apollo runtime how to send and read it. The
 * result is nested: a nullable exhibitor, then its nullable events, then an inline fragment that
 * is filled only for a Core_EventsConnection, then a list of nodes. A caller therefore passes
 * several null or empty checks before reaching an id.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.FirstEventIdInWhichExhibitorParticipatesQuerySelections

/**
 * Holds the single required exhibitorId, which the document sends as the id argument of the
 * exhibitor field.
 */
data class FirstEventIdInWhichExhibitorParticipatesQuery(
  val exhibitorId: String,
) : Query<FirstEventIdInWhichExhibitorParticipatesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes exhibitorId, which the document declares as String!, so it is always sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(FirstEventIdInWhichExhibitorParticipatesQuerySelections.__root)
      .build()

  /**
   * exhibitor is nullable, so Data may carry no exhibitor at all.
   */
  data class Data(
    val exhibitor: Exhibitor?,
  ) : Query.Data

  data class Exhibitor(
    val events: Events?,
  )

  /**
   * onCore_EventsConnection is filled only when __typename is Core_EventsConnection, and it is
   * null for any other type.
   */
  data class Events(
    val __typename: String,
    val onCore_EventsConnection: OnCore_EventsConnection?,
  )

  /**
   * nodes may be empty, so a caller taking the first id has to check for that.
   */
  data class OnCore_EventsConnection(
    val nodes: List<Node>,
  )

  data class Node(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "5abfa9e7a9d0963bf529076a16ece5cc8bbf4d1f991b923d062cd39249ce723b"

    /**
     * first: 1 is written into the text rather than taken from a variable, so fetching more events
     * means changing this string and its identifier together.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FirstEventIdInWhichExhibitorParticipatesQuery(${'$'}exhibitorId: String!) { exhibitor(id: ${'$'}exhibitorId) { events(first: 1) { __typename ... on Core_EventsConnection { nodes { id } } } } }"

    const val OPERATION_NAME: String = "FirstEventIdInWhichExhibitorParticipatesQuery"
  }
}
