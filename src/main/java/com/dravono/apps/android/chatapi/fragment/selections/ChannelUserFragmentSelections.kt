/*
 * Lists what the channel user fragment selects: id and channelId, an optional display name and
 * latest activity time, a non-null unseen message count, and the whole channel.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ChannelFragmentSelections
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object ChannelUserFragmentSelections {
  /**
   * The channel is read with ChannelFragmentSelections.__root under an inline fragment on Channel.
   * Each channel user selection therefore also pulls in that channel's users, last message and
   * external links.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Channel", listOf("Channel")).selections(ChannelFragmentSelections.__root).build()
  )

  /**
   * channel is a non-null object, and only channelDisplayName and latestActivityAt may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("channelId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("channelDisplayName", GraphQLString.type).build(),
    CompiledField.Builder("latestActivityAt", DateTime.type).build(),
    CompiledField.Builder("notSeenMessageCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("channel", ObjectType.Builder("Channel").build().notNull()).selections(__channel).build()
  )
}
