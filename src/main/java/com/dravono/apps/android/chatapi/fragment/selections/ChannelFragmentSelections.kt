/*
 * Describes, as Apollo compiled selections, which fields the channel fragment requests and their
 * GraphQL types. It selects seven scalar or enum fields plus three lists of objects whose contents
 * come from the user, message and external link fragments. Each private list holds one nested
 * object's selection and is referenced from __root.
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
import com.dravono.apps.android.chatapi.fragment.selections.ExternalLinkFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.UserFragmentSelections
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object ChannelFragmentSelections {
  /**
   * Selects __typename together with an inline fragment on User that reuses
   * UserFragmentSelections.__root, so the nested user's fields are exactly those of the user
   * fragment.
   */
  private val __users: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )

  private val __lastMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LastMessage", listOf("LastMessage")).selections(MessageFragmentSelections.__root).build()
  )

  private val __externalLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalLink", listOf("ExternalLink")).selections(ExternalLinkFragmentSelections.__root).build()
  )

  /**
   * Declared after the private lists because an object's properties initialize in declaration
   * order, and a list declared below would still be null here. For example, users is [User!]!,
   * which allows an empty list but neither a null list nor a null element. name, description,
   * imageUrl and updatedAt may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("type", ChannelType.type.notNull()).build(),
    CompiledField.Builder("channelUserCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("updatedAt", DateTime.type).build(),
    CompiledField.Builder("users", ObjectType.Builder("User").build().notNull().list().notNull()).selections(__users).build(),
    CompiledField.Builder("lastMessage", ObjectType.Builder("LastMessage").build().notNull().list().notNull()).selections(__lastMessage).build(),
    CompiledField.Builder("externalLinks", ObjectType.Builder("ExternalLink").build().notNull().list().notNull()).selections(__externalLinks).build()
  )
}
