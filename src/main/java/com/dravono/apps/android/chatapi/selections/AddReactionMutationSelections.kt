/*
 * Describes the addReaction mutation's response: one required root field that takes three
 * variables and returns an AddReaction object, read with the shared message fragment fields.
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

object AddReactionMutationSelections {
  /**
   * __typename is requested so the runtime can confirm the AddReaction fragment applies before
   * reading the MessageFragmentSelections fields.
   */
  private val __addReaction: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AddReaction", listOf("AddReaction")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * Each CompiledArgument binds an argument name to the operation variable of the same name.
   * asUserId, messageId and reaction are therefore taken from the variables supplied when the
   * mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addReaction", ObjectType.Builder("AddReaction").build().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("messageId", CompiledVariable("messageId")).build(), CompiledArgument.Builder("reaction", CompiledVariable("reaction")).build())).selections(__addReaction).build()
  )
}
