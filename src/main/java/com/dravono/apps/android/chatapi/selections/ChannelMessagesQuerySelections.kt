/*
 * Describes the channel messages query as a chain of nested selections: viewer, then each owned
 * user, then each of its channel users, then the channel and finally its messages. The numeric
 * suffixes on the private lists give each list's nesting depth below viewer. Only viewer takes
 * arguments, so the three variables are bound there and nothing deeper is parameterised.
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
import com.dravono.apps.android.chatapi.fragment.selections.ChannelFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString

object ChannelMessagesQuerySelections {
  /**
   * Innermost level: each message carries the shared message fragment fields.
   */
  private val __messages_4: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * A channel selects its messages list plus the Channel fragment fields. messages is a non-null
   * list of non-null Message, so it is never null and has no null entries.
   */
  private val __channel_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("messages", ObjectType.Builder("Message").build().notNull().list().notNull()).selections(__messages_4).build(),
    CompiledFragment.Builder("Channel", listOf("Channel")).selections(ChannelFragmentSelections.__root).build()
  )

  /**
   * Each ChannelsUser has exactly one non-null channel.
   */
  private val __channelsUsers_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("channel", ObjectType.Builder("Channel").build().notNull()).selections(__channel_3).build()
  )

  private val __ownedUsers_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelsUsers", ObjectType.Builder("ChannelsUser").build().notNull().list().notNull()).selections(__channelsUsers_2).build()
  )

  /**
   * ownedUsers is [OwnedUser!]!, so the path
   * viewer.ownedUsers[].channelsUsers[].channel.messages[] has no nullable link before the message
   * fields.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedUsers", ObjectType.Builder("OwnedUser").build().notNull().list().notNull()).selections(__ownedUsers_1).build()
  )

  /**
   * userId, channelId and messageId come from the operation variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", ObjectType.Builder("Viewer").build().notNull()).arguments(listOf(CompiledArgument.Builder("userId", CompiledVariable("userId")).build(), CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(), CompiledArgument.Builder("messageId", CompiledVariable("messageId")).build())).selections(__viewer).build()
  )
}
