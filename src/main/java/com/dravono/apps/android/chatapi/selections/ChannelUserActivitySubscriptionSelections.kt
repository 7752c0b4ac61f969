/*
 * Describes the user activity subscription. Its one root field is keyed by a jwtToken variable and
 * delivers an activity id plus the channel users it concerns, each read with the shared channel
 * user fragment.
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

object ChannelUserActivitySubscriptionSelections {
  /**
   * __typename lets the runtime apply ChannelUserFragmentSelections only to ChannelsUser objects.
   */
  private val __channelsUsers_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ChannelsUser", listOf("ChannelsUser")).selections(ChannelUserFragmentSelections.__root).build()
  )

  /**
   * id is typed as a non-null String rather than an ID. channelsUsers is a non-null list of
   * non-null entries.
   */
  private val __userActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("channelsUsers", ObjectType.Builder("ChannelsUser").build().notNull().list().notNull()).selections(__channelsUsers_1).build()
  )

  /**
   * The jwtToken argument takes its value from the subscription variable of the same name.
   * userActivity itself is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("userActivity", ObjectType.Builder("UserActivity").build().notNull()).arguments(listOf(CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build())).selections(__userActivity).build()
  )
}
