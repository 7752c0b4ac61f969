/*
 * Describes a paging shape distinct from PageInfoBisSelections: a single nullable nextCursor, two
 * nullable paging flags and a required totalEdges count.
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
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object PageInfoSelections {
  /**
   * Unlike in PageInfoBisSelections, hasNextPage and hasPreviousPage may be null here, so readers
   * must handle null as well as true and false; totalEdges is the only required field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("nextCursor", GraphQLString.type).build(),
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type).build(),
    CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type).build(),
    CompiledField.Builder("totalEdges", GraphQLInt.type.notNull()).build()
  )
}
