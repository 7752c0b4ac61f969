/*
 * Describes the result of a mutation with two root fields, request and id, both fed the same $id
 * variable. request branches on the returned type into connection or meeting request fragments. id
 * reads a non-null id from any of four request types through a shared interface fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections

object AcceptRequestMutationSelections {
  /**
   * Both fragments share the Request type condition but list different possible types. If
   * __typename is Core_MeetingRequestReceived, only MeetingRequestSelections.__root applies; if it
   * is Core_ConnectionRequestReceived, only ConnectionRequestSelections.__root applies.
   */
  private val __request: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Request", listOf("Core_ConnectionRequestReceived")).selections(ConnectionRequestSelections.__root).build(),
    CompiledFragment.Builder("Request", listOf("Core_MeetingRequestReceived")).selections(MeetingRequestSelections.__root).build()
  )

  private val __onCore_RequestInterface: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * The four possible types cover the received and sent variants of both request kinds. A type
   * missing from this list would yield only __typename.
   */
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_RequestInterface", listOf("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")).selections(__onCore_RequestInterface).build()
  )

  /**
   * id is typed [Id!]!, so the list and each of its elements are non-null. Both arguments bind the
   * argument name id to the variable $id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("request", ObjectType.Builder("Request").build().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__request).build(),
    CompiledField.Builder("id", ObjectType.Builder("Id").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__id).build()
  )
}
