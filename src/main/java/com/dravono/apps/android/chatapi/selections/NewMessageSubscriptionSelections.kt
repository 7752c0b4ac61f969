/*
 * Describes, as Apollo compiled selections, the field tree that the new-message subscription
 * requests. The tree is a single non-null newMessage object, and its contents come from the shared
 * message fragment. __root is the entry point and nests the private __newMessage list beneath it.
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

object NewMessageSubscriptionSelections {
  /**
   * __typename is selected next to the fragment so the response object's concrete type can be
   * matched against the NewMessage type condition before the fragment's fields apply.
   */
  private val __newMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NewMessage", listOf("NewMessage")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * Neither argument is a literal: channelsId and jwtToken are read from the operation variables
   * of the same names when the subscription runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("newMessage", ObjectType.Builder("NewMessage").build().notNull()).arguments(listOf(CompiledArgument.Builder("channelsId", CompiledVariable("channelsId")).build(), CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build())).selections(__newMessage).build()
  )
}
