/*
 * Describes the product-view query, which reads one list with its display fields, optional
 * category, view mode and eventProducts. eventProducts holds a product page, an optional
 * recommendedV2 page, filters and subcategories with per-category product counts. Same-named
 * fields at the same depth get distinct type names (Node and Node1, PageInfo and PageInfo1), which
 * keeps their records apart. Child lists are declared before their parents, and __root is the
 * entry point that takes six variables.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductCategorySelections
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductViewQuerySelections {
  /**
   * Each exhibitor is read through BasicEventExhibitorInfoSelections, with __typename for matching
   * the Exhibitor spread.
   */
  private val __exhibitors_5: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * isBookmarked is a required Boolean, and exhibitors is a required list of required items, so a
   * product with no exhibitors yields an empty list.
   */
  private val __withEvent_4: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("exhibitors", ObjectType.Builder("Exhibitor").build().notNull().list().notNull()).selections(__exhibitors_5).build()
  )

  /**
   * Unlike the other node selections, id and withEvent are requested directly beside the
   * ProductBasicInfoSelections spread; any field that appears both here and in the fragment is
   * merged into one value.
   */
  private val __nodes_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).selections(__withEvent_4).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(ProductBasicInfoSelections.__root).build()
  )

  private val __pageInfo_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes, totalCount and pageInfo are all required for the products page.
   */
  private val __products_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_3).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_3).build()
  )

  /**
   * The recommendedV2 nodes use ProductBasicInfoWithEventSelections, whereas the products nodes
   * use ProductBasicInfoSelections, so the two pages carry different product fields.
   */
  private val __nodes_3_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node1", listOf("Node1")).selections(ProductBasicInfoWithEventSelections.__root).build()
  )

  private val __pageInfo_3_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo1", listOf("PageInfo1")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * Each recommendedV2 child is required, even though recommendedV2 itself may be null.
   */
  private val __recommendedV2_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().notNull().list().notNull()).selections(__nodes_3_).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo1").build().notNull()).selections(__pageInfo_3_).build()
  )

  private val __filters_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Filter", listOf("Filter")).selections(EventFilterSelections.__root).build()
  )

  /**
   * The nested category is read through ProductCategorySelections with a spread on Category1.
   */
  private val __category_4: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Category1", listOf("Category1")).selections(ProductCategorySelections.__root).build()
  )

  /**
   * Each entry pairs a required category with its required productCount.
   */
  private val __categories_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("category", ObjectType.Builder("Category1").build().notNull()).selections(__category_4).build(),
    CompiledField.Builder("productCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * The categories items are typed Category, their nested category is typed Category1, and
   * __category_1 below uses Category2; the distinct names keep the three category shapes apart.
   */
  private val __subcategories_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("categories", ObjectType.Builder("Category").build().notNull().list().notNull()).selections(__categories_3).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * recommendedV2 is the only nullable child; products, filters and subcategories are required.
   */
  private val __eventProducts_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("products", ObjectType.Builder("Products").build().notNull()).selections(__products_2).build(),
    CompiledField.Builder("recommendedV2", ObjectType.Builder("RecommendedV2").build()).selections(__recommendedV2_2).build(),
    CompiledField.Builder("filters", ObjectType.Builder("Filter").build().notNull().list().notNull()).selections(__filters_2).build(),
    CompiledField.Builder("subcategories", ObjectType.Builder("Subcategories").build().notNull()).selections(__subcategories_2).build()
  )

  /**
   * This is the list's own category and reads only a required id and name, without the
   * ProductCategorySelections fragment.
   */
  private val __category_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * backgroundImageUrl, color, iconUrl and name may be null, and so may category; id,
   * eventProducts and viewMode are required.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder("backgroundImageUrl", GraphQLString.type).build(),
    CompiledField.Builder("color", GraphQLString.type).build(),
    CompiledField.Builder("iconUrl", GraphQLString.type).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("eventProducts", ObjectType.Builder("EventProducts").build().notNull()).selections(__eventProducts_1).build(),
    CompiledField.Builder("viewMode", Core_ViewModeEnum.type.notNull()).build(),
    CompiledField.Builder("category", ObjectType.Builder("Category2").build()).selections(__category_1).build()
  )

  /**
   * The list field takes six variables: viewId, search, cursor, filter, eventId and eventIdExists.
   * Their values become part of its cache key, so each combination of search text and cursor is
   * cached separately.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("list", ObjectType.Builder("List").build().notNull()).arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("filter", CompiledVariable("filter")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("eventIdExists", CompiledVariable("eventIdExists")).build())).selections(__list).build()
  )
}
