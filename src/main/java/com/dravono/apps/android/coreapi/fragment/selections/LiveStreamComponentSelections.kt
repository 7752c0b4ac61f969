/*
 * Selects a live stream component: its id, availability window and visibility flag, and its
 * stream. The stream's fields come from EmbeddedVideoUnionSelections when the stream's type is
 * Stream.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EmbeddedVideoUnionSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object LiveStreamComponentSelections {
  /**
   * The fragment's type condition and its sole possible type are both Stream. The embedded video
   * fields therefore merge only when __typename equals Stream, and any other type yields only
   * __typename.
   */
  private val __stream: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Stream", listOf("Stream")).selections(EmbeddedVideoUnionSelections.__root).build()
  )

  /**
   * availableAt is required while availableUntil is nullable, so the window may have no end.
   * stream is declared non-null, so readers can expect it to be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("availableAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("availableUntil", Core_DateTime.type).build(),
    CompiledField.Builder("isPublic", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("stream", ObjectType.Builder("Stream").build().notNull()).selections(__stream).build()
  )
}
