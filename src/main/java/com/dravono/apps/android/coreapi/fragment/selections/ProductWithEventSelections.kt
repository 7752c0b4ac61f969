/*
 * Describes a product's detailed data in the context of an event: a nullable bookmark flag, the
 * product's fields, its exhibitors and its similar products. Exhibitors use
 * BasicEventExhibitorInfoSelections, and similar products use ProductBasicInfoWithEventSelections,
 * which reads the eventId variable, so operations including this selection must declare eventId.
 * Each list reads __typename to choose the fragment that applies.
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
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductWithEventSelections {
  /**
   * The custom fields are read through FieldUnionSelections, the same set
   * ProductWithCommunitySelections uses.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Field", listOf("Field")).selections(FieldUnionSelections.__root).build()
  )

  /**
   * Exhibitors are read through BasicEventExhibitorInfoSelections rather than
   * BasicExhibitorInfoSelections, as the product is shown within an event.
   */
  private val __exhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * Each similar product carries its own withEvent data, resolved with the same eventId variable
   * as the enclosing operation.
   */
  private val __similarProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SimilarProduct", listOf("SimilarProduct")).selections(ProductBasicInfoWithEventSelections.__root).build()
  )

  /**
   * isBookmarked is the only nullable field; each of the three lists and all their entries must be
   * non-null, though a list may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type).build(),
    CompiledField.Builder("fields", ObjectType.Builder("Field").build().notNull().list().notNull()).selections(__fields).build(),
    CompiledField.Builder("exhibitors", ObjectType.Builder("Exhibitor").build().notNull().list().notNull()).selections(__exhibitors).build(),
    CompiledField.Builder("similarProducts", ObjectType.Builder("SimilarProduct").build().notNull().list().notNull()).selections(__similarProducts).build()
  )
}
