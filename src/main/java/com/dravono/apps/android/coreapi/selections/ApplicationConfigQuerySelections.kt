/*
 * Describes a query with three root fields and no variables. config is a required object of style
 * and link strings. events is an optional connection that reads each node's _id. communities is a
 * required connection that reads node ids and a total count. Each private list is the
 * sub-selection of one nested field and is declared before __root so it is ready when __root is
 * built.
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
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ApplicationConfigQuerySelections {
  /**
   * Only id is non-null; every color, domain and URL field is a nullable String.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("primaryColor", GraphQLString.type).build(),
    CompiledField.Builder("secondaryColor", GraphQLString.type).build(),
    CompiledField.Builder("textColor", GraphQLString.type).build(),
    CompiledField.Builder("teamWebDomain", GraphQLString.type).build(),
    CompiledField.Builder("appWebDomain", GraphQLString.type).build(),
    CompiledField.Builder("resourceCenterUrl", GraphQLString.type).build(),
    CompiledField.Builder("appSupportUrl", GraphQLString.type).build(),
    CompiledField.Builder("legalNoticeUrl", GraphQLString.type).build(),
    CompiledField.Builder("termsOfUseUrl", GraphQLString.type).build(),
    CompiledField.Builder("privacyPolicyUrl", GraphQLString.type).build(),
    CompiledField.Builder("cookiePolicyUrl", GraphQLString.type).build()
  )

  /**
   * Event nodes expose _id with a leading underscore, unlike community nodes, which use id.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLString.type.notNull()).build()
  )

  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().list()).selections(__nodes_1).build()
  )

  /**
   * The trailing underscore keeps this list's name apart from __nodes_1 above, though both select
   * a single non-null string field.
   */
  private val __nodes_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * nodes is typed [Node1!]! and totalCount is Int!, so whenever communities is present it holds a
   * list, possibly empty, and an integer count.
   */
  private val __communities: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().notNull().list().notNull()).selections(__nodes_1_).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * events has no notNull(), so the whole events object may be null. Its nodes list is typed
   * [Node], with nullable entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("config", ObjectType.Builder("Config").build().notNull()).selections(__config).build(),
    CompiledField.Builder("events", ObjectType.Builder("Events").build()).selections(__events).build(),
    CompiledField.Builder("communities", ObjectType.Builder("Communities").build().notNull()).selections(__communities).build()
  )
}
