/*
 * Declares the selection tree for a query of owned channels by id. Each channel returns its id,
 * name, community id, external links and channel users, and each channel user carries a nested
 * user object. The private lists are built bottom-up, each passed to the .selections() of a field
 * one level higher. Kotlin initialises object properties in declaration order, so a list must stay
 * above the one that reads it, or the reader would capture null. The link and user contents are
 * delegated to the shared fragment selections.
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
import com.dravono.apps.android.chatapi.fragment.selections.ExternalLinkFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.UserFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLString

object OwnedChannelDetailsQuerySelections {
  /**
   * Holds only __typename plus the ExternalLink fragment; the link's own fields are defined in
   * ExternalLinkFragmentSelections.
   */
  private val __externalLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalLink", listOf("ExternalLink")).selections(ExternalLinkFragmentSelections.__root).build()
  )

  /**
   * Same pattern for the nested user: __typename lets the User type condition be checked before
   * UserFragmentSelections applies.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )

  /**
   * All four fields are typed non-null, and user nests __user, which therefore has to be declared
   * before this list.
   */
  private val __channelUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isChannelAdmin", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(__user).build()
  )

  /**
   * name and communityId are the only nullable fields here. externalLinks and channelUsers are
   * non-null lists of non-null items: an empty list fits the type, but a null list or a null
   * element does not.
   */
  private val __ownedChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("communityId", GraphQLString.type).build(),
    CompiledField.Builder("externalLinks", ObjectType.Builder("ExternalLink").build().notNull().list().notNull()).selections(__externalLinks).build(),
    CompiledField.Builder("channelUsers", ObjectType.Builder("ChannelUser").build().notNull().list().notNull()).selections(__channelUsers).build()
  )

  /**
   * The ids argument takes its value from the variable named channelId, so the argument name and
   * the variable name differ. The field returns a non-null list of OwnedChannel.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedChannels", ObjectType.Builder("OwnedChannel").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("ids", CompiledVariable("channelId")).build())).selections(__ownedChannels).build()
  )
}
