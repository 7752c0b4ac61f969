/*
 * A product query filter: categoryId and links both take a category filter, and expressionFilters
 * takes expressions. Each one is sent only when set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_EventProductsQueryFilterInput(
  val categoryId: Optional<Core_EventProductCategoryFilterInput?> = Optional.Absent,
  val expressionFilters: Optional<Core_EventProductExpressionFiltersInput?> = Optional.Absent,
  val links: Optional<Core_EventProductCategoryFilterInput?> = Optional.Absent,
)
