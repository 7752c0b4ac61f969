/*
 * Describes the product-recommendations query. Under one required list field, eventProducts
 * carries a recommended page of products, each read through ProductBasicInfoWithEventSelections,
 * with a total count and page info, next to the event filters. viewMode is read alongside
 * eventProducts on the list. Each nested list holds one field's children and is declared before
 * the list that includes it, ending at __root.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductRecommendationsQuerySelections {
  /**
   * __typename sits beside the Node spread so the fragment's type condition can be matched on each
   * product node.
   */
  private val __nodes_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(ProductBasicInfoWithEventSelections.__root).build()
  )

  private val __pageInfo_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * All three fields of recommended are required: nodes is a non-null list of non-null items,
   * totalCount is an Int, and pageInfo is an object.
   */
  private val __recommended_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_3).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_3).build()
  )

  private val __filters_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Filter", listOf("Filter")).selections(EventFilterSelections.__root).build()
  )

  /**
   * Here filters is a required list, unlike in PeopleListQuerySelections, where the filters list
   * may be null.
   */
  private val __eventProducts_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("recommended", ObjectType.Builder("Recommended").build().notNull()).selections(__recommended_2).build(),
    CompiledField.Builder("filters", ObjectType.Builder("Filter").build().notNull().list().notNull()).selections(__filters_2).build()
  )

  /**
   * viewMode is a required Core_ViewModeEnum value read next to eventProducts.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder("eventProducts", ObjectType.Builder("EventProducts").build().notNull()).selections(__eventProducts_1).build(),
    CompiledField.Builder("viewMode", Core_ViewModeEnum.type.notNull()).build()
  )

  /**
   * All four arguments come from variables. Their resolved values become part of the list field's
   * cache key, so a change to cursor or filter stores a separate entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("list", ObjectType.Builder("List").build().notNull()).arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("filter", CompiledVariable("filter")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__list).build()
  )
}
