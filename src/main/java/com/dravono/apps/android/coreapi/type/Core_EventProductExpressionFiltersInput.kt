/*
 * A required list of expressions, with an optional joinOperation that is sent only when set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_EventProductExpressionFiltersInput(
  val joinOperation: Optional<Core_FilterOperation?> = Optional.Absent,
  val expressions: List<Core_EventProductExpressionFilterInput>,
)
