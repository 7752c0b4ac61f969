/*
 * Describes, as a tree of compiled selections, the response of an operation that reads one event
 * chosen by the eventId variable. The tree nests from __root through __event and __eventPerson_1
 * down to __fields_2, where each field entry is filled by the shared FieldUnionSelections tree.
 * The properties must keep their order: a Kotlin object initialises them top to bottom, so each
 * list has to be built before the list that references it.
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
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object FetchSelfCustomFieldsQuerySelections {
  private val __fields_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Field", listOf("Field")).selections(FieldUnionSelections.__root).build()
  )

  private val __eventPerson_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fields", ObjectType.Builder("Field").build().notNull().list().notNull()).selections(__fields_2).build()
  )

  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("eventPerson", ObjectType.Builder("EventPerson").build()).selections(__eventPerson_1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__event).build()
  )
}
