/*
 * Selects a request's fields through two nested Core_ConnectionRequestReceived fragments. The
 * inner one supplies BaseRequestSelections.__root, so a request of any other type yields only its
 * __typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object RequestSelections {
  /**
   * Inner level: __typename plus BaseRequestSelections.__root, applied only when the typename is
   * Core_ConnectionRequestReceived.
   */
  private val __onCore_ConnectionRequestReceived: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionRequestReceived", listOf("Core_ConnectionRequestReceived")).selections(BaseRequestSelections.__root).build()
  )

  /**
   * Outer level, referenced from PublicUserSelections for pending requests. It passes matching
   * objects down to the inner level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionRequestReceived", listOf("Core_ConnectionRequestReceived")).selections(__onCore_ConnectionRequestReceived).build()
  )
}
