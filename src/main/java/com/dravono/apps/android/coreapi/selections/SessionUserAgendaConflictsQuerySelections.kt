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

object SessionUserAgendaConflictsQuerySelections {
  private val __userAgendaConflicts_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  private val __withEvent_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("userAgendaConflicts", ObjectType.Builder("UserAgendaConflict").build().notNull().list()).selections(__userAgendaConflicts_2).build()
  )

  private val __response: List<CompiledSelection> = listOf(
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).selections(__withEvent_1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("response", ObjectType.Builder("Response").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("sessionId", CompiledVariable("sessionId")).build())).selections(__response).build()
  )
}
