/*
 * Describes the my channels query. viewer takes three variables, and for each of its owned users
 * the query reads a channel user count and a list of channel users, each with the shared channel
 * user fragment. The numeric suffixes on the private lists give their nesting depth below viewer.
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
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object MyChannelQuerySelections {
  /**
   * Innermost level: ChannelUserFragmentSelections applies only when __typename is ChannelsUser.
   */
  private val __channelsUsers_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ChannelsUser", listOf("ChannelsUser")).selections(ChannelUserFragmentSelections.__root).build()
  )

  /**
   * channelUserCount is a non-null Int selected beside the list, so it is read even when
   * channelsUsers is empty.
   */
  private val __ownedUsers_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelUserCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("channelsUsers", ObjectType.Builder("ChannelsUser").build().notNull().list().notNull()).selections(__channelsUsers_2).build()
  )

  /**
   * ownedUsers is a non-null list of non-null OwnedUser.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedUsers", ObjectType.Builder("OwnedUser").build().notNull().list().notNull()).selections(__ownedUsers_1).build()
  )

  /**
   * userIds, limit and offset are arguments of viewer, not of channelsUsers. Each is bound to the
   * operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", ObjectType.Builder("Viewer").build().notNull()).arguments(listOf(CompiledArgument.Builder("userIds", CompiledVariable("userIds")).build(), CompiledArgument.Builder("limit", CompiledVariable("limit")).build(), CompiledArgument.Builder("offset", CompiledVariable("offset")).build())).selections(__viewer).build()
  )
}
