/*
 * Describes, as an Apollo compiled selection tree, the fields read for a message link preview:
 * nine nullable strings, a required url and an optional position object. Apollo's runtime walks
 * these lists to learn which fields and types a response holds.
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
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object MessageLinkFragmentSelections {
  /**
   * Sub-selection for position. end and start are both non-null Ints, so any position in a
   * response must carry both. It is declared before __root because object properties initialise
   * top to bottom and __root reads it.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder("end", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("start", GraphQLInt.type.notNull()).build()
  )

  /**
   * Only url is wrapped in notNull(). Every other field, position included, may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("author", GraphQLString.type).build(),
    CompiledField.Builder("date", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("lang", GraphQLString.type).build(),
    CompiledField.Builder("logoUrl", GraphQLString.type).build(),
    CompiledField.Builder("position", ObjectType.Builder("Position").build()).selections(__position).build(),
    CompiledField.Builder("publisher", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )
}
