/*
 * Describes the deleteMessages mutation's response: a list of DeleteMessage objects, each read
 * with the shared message fragment fields.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString

object DeleteMessagesMutationSelections {
  /**
   * Applied to every element of the returned list, with __typename read for each element.
   */
  private val __deleteMessages: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("DeleteMessage", listOf("DeleteMessage")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * Returns [DeleteMessage!]!, so neither the list nor any of its entries is null. asUserId and
   * messagesIds come from the operation variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteMessages", ObjectType.Builder("DeleteMessage").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("messagesIds", CompiledVariable("messagesIds")).build())).selections(__deleteMessages).build()
  )
}
