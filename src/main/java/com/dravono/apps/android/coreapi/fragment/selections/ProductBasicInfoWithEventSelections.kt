/*
 * Extends the basic product data with data scoped to one event. __root reads __typename, a
 * withEvent object chosen by the eventId variable, and, for a Core_Product, all fields of
 * ProductBasicInfoSelections. withEvent holds the bookmark flag and the exhibitors for that event,
 * each exhibitor read through BasicEventExhibitorInfoSelections.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductBasicInfoWithEventSelections {
  /**
   * An exhibitor whose __typename is not Exhibitor receives no fields beyond its type name.
   */
  private val __exhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * The exhibitors list may be null but may not contain null entries; isBookmarked may be null.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type).build(),
    CompiledField.Builder("exhibitors", ObjectType.Builder("Exhibitor").build().notNull().list()).selections(__exhibitors).build()
  )

  /**
   * The eventId argument is bound to a CompiledVariable, so its value comes from the variables of
   * the operation that includes this fragment; that operation must declare eventId, and the
   * argument is part of the field's identity, so results for different events are kept apart.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__withEvent).build(),
    CompiledFragment.Builder("Core_Product", listOf("Core_Product")).selections(ProductBasicInfoSelections.__root).build()
  )
}
