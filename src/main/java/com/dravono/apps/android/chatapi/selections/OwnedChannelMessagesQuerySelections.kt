/*
 * Declares the selection tree for reading the messages of owned channels. Each OwnedChannel
 * returns __typename, id and the shared channel-messages fragment, and the channel ids and
 * pagination are passed through as variables. __root wraps __ownedChannels, which is declared
 * first so that it is initialised before use.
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
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLString

object OwnedChannelMessagesQuerySelections {
  /**
   * id is selected directly next to the fragment, so it is part of the response shape regardless
   * of what ChannelMessagesFragmentSelections contains.
   */
  private val __ownedChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledFragment.Builder("OwnedChannel", listOf("OwnedChannel")).selections(ChannelMessagesFragmentSelections.__root).build()
  )

  /**
   * ids binds to the channelId variable and pagination to the pagination variable; both values are
   * bound when the query executes, not fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedChannels", ObjectType.Builder("OwnedChannel").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("ids", CompiledVariable("channelId")).build(), CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__ownedChannels).build()
  )
}
