/*
 * Declares the selection tree for reading messages of public channels as a given user. Each
 * PublicChannel returns a joined flag and its channel, and the channel's message contents come
 * from the shared channel-messages fragment. Channel id, user id and pagination are all passed as
 * variables.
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
import com.dravono.apps.android.chatapi.fragment.selections.ChannelMessagesFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLString

object PublicChannelMessagesQuerySelections {
  /**
   * __typename is selected so the Channel type condition can be checked before
   * ChannelMessagesFragmentSelections applies.
   */
  private val __channel_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Channel", listOf("Channel")).selections(ChannelMessagesFragmentSelections.__root).build()
  )

  /**
   * Unlike the details selections, no channelUser is requested here; only joined and the channel.
   */
  private val __publicChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder("joined", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("channel", ObjectType.Builder("Channel").build().notNull()).selections(__channel_1).build()
  )

  /**
   * Three arguments, channelId, asUserId and pagination, each bind to the operation variable of
   * the same name, so each must be declared by the operation that uses this tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("publicChannels", ObjectType.Builder("PublicChannel").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(), CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__publicChannels).build()
  )
}
