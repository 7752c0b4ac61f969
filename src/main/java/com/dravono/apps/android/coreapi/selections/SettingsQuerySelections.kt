/*
 * Describes the response of a settings query with three root fields and no arguments. myExhibitors
 * is non-null and holds a non-null list of exhibitor nodes. events is nullable and holds a
 * nullable list of nodes. language is nullable and holds a non-null user. Event ids and the user's
 * language are read only under the Core_Event and Core_SelfUser type conditions, which each
 * object's __typename decides.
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
import com.dravono.apps.android.coreapi.type.GraphQLString

object SettingsQuerySelections {
  /**
   * Exhibitor nodes are read for their _id alone, with no type condition, so every node
   * contributes an id.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLString.type.notNull()).build()
  )

  private val __myExhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build()
  )

  private val __onCore_Event_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLString.type.notNull()).build()
  )

  /**
   * This list is kept apart from __nodes_1, which serves the myExhibitors nodes. Here _id sits
   * behind a Core_Event type check, while there it is read directly.
   */
  private val __nodes_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Event", listOf("Core_Event")).selections(__onCore_Event_2).build()
  )

  /**
   * These event nodes form a nullable list of nullable elements. By contrast, myExhibitors.nodes
   * is non-null and its elements are non-null.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().list()).selections(__nodes_1_).build()
  )

  /**
   * The language field is built inline with a fully qualified enum type. When the user's
   * __typename is not Core_SelfUser, no language is read, even though language is non-null inside
   * the fragment.
   */
  private val __user_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(listOf(CompiledField.Builder("language", com.dravono.apps.android.coreapi.type.Core_LanguageEnum.type.notNull()).build())).build()
  )

  private val __language: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(__user_1).build()
  )

  /**
   * Each root entry reads a private list declared above it. Moving __root higher would make it
   * read lists that are not yet initialized.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("myExhibitors", ObjectType.Builder("MyExhibitors").build().notNull()).selections(__myExhibitors).build(),
    CompiledField.Builder("events", ObjectType.Builder("Events").build()).selections(__events).build(),
    CompiledField.Builder("language", ObjectType.Builder("Language").build()).selections(__language).build()
  )
}
