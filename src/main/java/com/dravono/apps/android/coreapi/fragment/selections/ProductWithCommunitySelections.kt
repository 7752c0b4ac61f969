/*
 * Describes the detailed data of a product within its community: its custom fields, its exhibitors
 * and its similar products. Each of the three lists reads __typename and applies a
 * type-conditioned fragment: FieldUnionSelections for fields, BasicExhibitorInfoSelections for
 * exhibitors and ProductBasicInfoSelections for similar products. The private sets are declared
 * before __root because Kotlin initializes object properties in textual order.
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
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductWithCommunitySelections {
  /**
   * The Field fragment applies only when __typename matches, so other field types yield just their
   * type name.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Field", listOf("Field")).selections(FieldUnionSelections.__root).build()
  )

  /**
   * Exhibitors here use BasicExhibitorInfoSelections, which is not tied to an event, unlike the
   * BasicEventExhibitorInfoSelections used by ProductWithEventSelections.
   */
  private val __exhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(BasicExhibitorInfoSelections.__root).build()
  )

  /**
   * Similar products reuse the basic product fields, so they carry no event-specific data.
   */
  private val __similarProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SimilarProduct", listOf("SimilarProduct")).selections(ProductBasicInfoSelections.__root).build()
  )

  /**
   * All three lists are notNull().list().notNull(): each list and every entry in it must be
   * present, though a list may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("fields", ObjectType.Builder("Field").build().notNull().list().notNull()).selections(__fields).build(),
    CompiledField.Builder("exhibitors", ObjectType.Builder("Exhibitor").build().notNull().list().notNull()).selections(__exhibitors).build(),
    CompiledField.Builder("similarProducts", ObjectType.Builder("SimilarProduct").build().notNull().list().notNull()).selections(__similarProducts).build()
  )
}
