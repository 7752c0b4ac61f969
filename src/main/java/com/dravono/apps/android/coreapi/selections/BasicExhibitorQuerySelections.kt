/*
 * Describes a query that fetches one exhibitor by $exhibitorId, with no event argument, and reads
 * BasicExhibitorInfoSelections.__root through a fragment on Exhibitor.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicExhibitorQuerySelections {
  /**
   * The fragment's fields apply only when __typename is Exhibitor.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(BasicExhibitorInfoSelections.__root).build()
  )

  /**
   * The argument named id is bound to the variable $exhibitorId. exhibitor is nullable, so its
   * value may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("exhibitor", ObjectType.Builder("Exhibitor").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("exhibitorId")).build())).selections(__exhibitor).build()
  )
}
