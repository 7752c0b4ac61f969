/*
 * Describes the response of the declareLatestMessageSeen mutation: a required
 * DeclareLatestMessageSeen object read with the shared channel user fragment fields.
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

object DeclareLatestMessageSeenMutationSelections {
  /**
   * The fragment applies only when __typename is DeclareLatestMessageSeen. Any other typename
   * yields just __typename.
   */
  private val __declareLatestMessageSeen: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("DeclareLatestMessageSeen", listOf("DeclareLatestMessageSeen")).selections(ChannelUserFragmentSelections.__root).build()
  )

  /**
   * Takes channelUserId and messageId from the operation variables of the same names. Unlike most
   * mutations in this package, it passes no asUserId argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("declareLatestMessageSeen", ObjectType.Builder("DeclareLatestMessageSeen").build().notNull()).arguments(listOf(CompiledArgument.Builder("channelUserId", CompiledVariable("channelUserId")).build(), CompiledArgument.Builder("messageId", CompiledVariable("messageId")).build())).selections(__declareLatestMessageSeen).build()
  )
}
