/*
 * Reads one `event` and fills it from the EventBasicInfo fragment.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventBasicInfoQuerySelections {
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Event", listOf("Event")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * The argument name `_id` differs from the variable name `id`. For example, variables `{id:
   * "e1"}` send `event(_id: "e1")`, so renaming either side changes the request.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("id")).build())).selections(__event).build()
  )
}
