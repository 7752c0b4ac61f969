/*
 * Describes the leaveChannel mutation's response: a required LeaveChannel object read with the
 * shared channel user fragment fields.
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

object LeaveChannelMutationSelections {
  /**
   * The fragment applies only when __typename is LeaveChannel.
   */
  private val __leaveChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeaveChannel", listOf("LeaveChannel")).selections(ChannelUserFragmentSelections.__root).build()
  )

  /**
   * The mutation is keyed by channelUserId rather than a channel id. Both it and asUserId are
   * bound to the operation variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("leaveChannel", ObjectType.Builder("LeaveChannel").build().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("channelUserId", CompiledVariable("channelUserId")).build())).selections(__leaveChannel).build()
  )
}
