/*
 * Describes a paged query for the user's connections, taking the after and count variables, where
 * each connection is either a Core_ConnectionUser or a Core_ConnectionContact. The nodes list
 * branches on __typename into one of two lists. Both share __tags for tag values and hand their
 * remaining fields to BasicUserInfoSelections or BasicPersonInfoSelections. connections, pageInfo,
 * nodes and the list entries are all nullable.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicPersonInfoSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime

object MyConnectionsQuerySelections {
  /**
   * Page fields come from PageInfoSelections.
   */
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.__root).build()
  )

  /**
   * Shared by both node branches; each tag yields one non-null value string.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * For Core_ConnectionUser nodes: createdAt as a nullable Core_DateTime, and tags as a nullable
   * list of nullable Tag entries. The rest comes from BasicUserInfoSelections.
   */
  private val __onCore_ConnectionUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("createdAt", Core_DateTime.type).build(),
    CompiledField.Builder("tags", ObjectType.Builder("Tag").build().list()).selections(__tags).build(),
    CompiledFragment.Builder("Core_ConnectionUser", listOf("Core_ConnectionUser")).selections(BasicUserInfoSelections.__root).build()
  )

  /**
   * For Core_ConnectionContact nodes: the same fields plus a non-null id. Here tags are typed
   * Tag1, and the rest comes from BasicPersonInfoSelections.
   */
  private val __onCore_ConnectionContact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("createdAt", Core_DateTime.type).build(),
    CompiledField.Builder("tags", ObjectType.Builder("Tag1").build().list()).selections(__tags).build(),
    CompiledFragment.Builder("Core_ConnectionContact", listOf("Core_ConnectionContact")).selections(BasicPersonInfoSelections.__root).build()
  )

  /**
   * A node of any other type yields only __typename.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionUser", listOf("Core_ConnectionUser")).selections(__onCore_ConnectionUser).build(),
    CompiledFragment.Builder("Core_ConnectionContact", listOf("Core_ConnectionContact")).selections(__onCore_ConnectionContact).build()
  )

  /**
   * nodes is [Node], so both the list and each entry may be null.
   */
  private val __connections: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build()).selections(__pageInfo_1).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().list()).selections(__nodes_1).build()
  )

  /**
   * after and count become part of the cache key for connections, so each page is stored under its
   * own key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("connections", ObjectType.Builder("Connections").build()).arguments(listOf(CompiledArgument.Builder("after", CompiledVariable("after")).build(), CompiledArgument.Builder("count", CompiledVariable("count")).build())).selections(__connections).build()
  )
}
