/*
 * Selects a map location: its id, optional name and category, and the exhibitors whose booths are
 * there. Each booth is read through BasicEventExhibitorInfoSelections when its type is
 * BoothOfExhibitor.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object LocationFragmentSelections {
  /**
   * For each booth item, __typename is always read, and the basic exhibitor fields are read only
   * when it equals BoothOfExhibitor.
   */
  private val __boothOfExhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoothOfExhibitor", listOf("BoothOfExhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * boothOfExhibitors is notNull().list().notNull(). A location with no booths must come as an
   * empty list, never null, and no element may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("category", GraphQLString.type).build(),
    CompiledField.Builder("boothOfExhibitors", ObjectType.Builder("BoothOfExhibitor").build().notNull().list().notNull()).selections(__boothOfExhibitors).build()
  )
}
