/*
 * Describes the createChannel mutation's response: a required CreateChannel object, built from
 * three variables and read with the shared channel user fragment fields.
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
import com.dravono.apps.android.chatapi.fragment.selections.ChannelUserFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString

object CreateChannelMutationSelections {
  /**
   * The fragment's only possible type is CreateChannel, so its fields apply only when __typename
   * is CreateChannel.
   */
  private val __createChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CreateChannel", listOf("CreateChannel")).selections(ChannelUserFragmentSelections.__root).build()
  )

  /**
   * asUserId, userIds and eventId are each bound to the operation variable of the same name. The
   * createChannel root field is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createChannel", ObjectType.Builder("CreateChannel").build().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("userIds", CompiledVariable("userIds")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__createChannel).build()
  )
}
