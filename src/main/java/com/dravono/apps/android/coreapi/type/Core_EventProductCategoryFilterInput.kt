/*
 * A product category filter with four optional fields, each included in the request only when set
 * to Present.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_EventProductCategoryFilterInput(
  val categoryId: Optional<String?> = Optional.Absent,
  val withoutCategory: Optional<Boolean?> = Optional.Absent,
  val categoryIdExists: Optional<String?> = Optional.Absent,
  val includeSubCategories: Optional<Boolean?> = Optional.Absent,
)
