/*
 * Selects the connection-specific fields that ConnectionContactSelections and
 * ConnectionUserSelections merge in: the identifier, note, rating, creation time, tags, the event
 * where the connection was made, and a vCard URL. Two small nested lists shape tags and event, and
 * they are declared above __root so they are initialized first.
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ConnectionSelections {
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  /**
   * Only connectionId is non-null at this level. tags is [Tag], so both the list and its entries
   * may be null, unlike the [T!] lists elsewhere. Each tag's value and the event's id and title
   * are non-null whenever their parent object is present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("connectionId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("note", GraphQLString.type).build(),
    CompiledField.Builder("rating", GraphQLFloat.type).build(),
    CompiledField.Builder("createdAt", Core_DateTime.type).build(),
    CompiledField.Builder("tags", ObjectType.Builder("Tag").build().list()).selections(__tags).build(),
    CompiledField.Builder("event", ObjectType.Builder("Event").build()).selections(__event).build(),
    CompiledField.Builder("vcardUrl", GraphQLString.type).build()
  )
}
