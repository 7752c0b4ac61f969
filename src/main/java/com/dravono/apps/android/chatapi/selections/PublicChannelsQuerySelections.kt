/*
 * Declares the selection tree for listing public channels as a given user, narrowed by a filter
 * variable. Each PublicChannel returns its channel through the shared channel fragment, the user's
 * membership with an unseen-message count, and a joined flag. The field shape matches the public
 * channel details selections, and only the root arguments differ.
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
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object PublicChannelsQuerySelections {
  /**
   * Holds __typename plus the Channel fragment; the channel's fields are defined in
   * ChannelFragmentSelections.
   */
  private val __channel_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Channel", listOf("Channel")).selections(ChannelFragmentSelections.__root).build()
  )

  /**
   * id is typed as String rather than ID, and notSeenMessageCount is a non-null Int.
   */
  private val __channelUser_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("notSeenMessageCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * channelUser is nullable while channel and joined are not, so a listed channel may come back
   * with no membership data.
   */
  private val __publicChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder("channel", ObjectType.Builder("Channel").build().notNull()).selections(__channel_1).build(),
    CompiledField.Builder("channelUser", ObjectType.Builder("ChannelUser").build()).selections(__channelUser_1).build(),
    CompiledField.Builder("joined", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Instead of a channel id, this tree passes a filters variable next to asUserId. Both are bound
   * at execution, so the same tree serves any filter value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("publicChannels", ObjectType.Builder("PublicChannel").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("filters", CompiledVariable("filters")).build())).selections(__publicChannels).build()
  )
}
