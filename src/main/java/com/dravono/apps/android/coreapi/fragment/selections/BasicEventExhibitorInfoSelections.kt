/*
 * Selects exhibitor fields tied to one event. It takes the BasicExhibitorInfo fields when the
 * object is a Core_Exhibitor, plus a withEvent object, fetched with an eventId argument, whose
 * fields come from BasicExhibitorWithEventSelections.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorWithEventSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicEventExhibitorInfoSelections {
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("WithEvent", listOf("WithEvent")).selections(BasicExhibitorWithEventSelections.__root).build()
  )

  /**
   * eventId is a variable, so its value comes from the operation's variables at run time and
   * Apollo's cache stores withEvent separately for each eventId value; any operation using this
   * fragment must declare eventId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__withEvent).build(),
    CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(BasicExhibitorInfoSelections.__root).build()
  )
}
