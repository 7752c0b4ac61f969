/*
 * Describes a paged read of a user's connections: the root field `connections` takes `userId` and
 * an `after` cursor. It returns `nodes` carrying BasicUserInfo fields and `pageInfo` carrying
 * PageInfo fields. Each object list selects `__typename` next to its fragment so the concrete type
 * can be matched against the fragment's possible types.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections

object CommonConnectionsQuerySelections {
  /**
   * The fragment applies only when `__typename` is one of the six listed user types; for any other
   * Node only `__typename` is read.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser")).selections(BasicUserInfoSelections.__root).build()
  )

  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.__root).build()
  )

  /**
   * Both fields are nullable, and `nodes` is `[Node]`, so the list and each of its entries may be
   * null.
   */
  private val __connections: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().list()).selections(__nodes_1).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build()).selections(__pageInfo_1).build()
  )

  /**
   * `after` carries the paging cursor. Apollo keys a cached field by its arguments, so each
   * distinct `userId`/`after` pair is stored as a separate entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("connections", ObjectType.Builder("Connections").build()).arguments(listOf(CompiledArgument.Builder("userId", CompiledVariable("userId")).build(), CompiledArgument.Builder("after", CompiledVariable("after")).build())).selections(__connections).build()
  )
}
