/*
 * Cursor paging arguments, all optional: a default instance sends none of after, first, last,
 * before or perPage.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CursorPaginationInput(
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val perPage: Optional<Int?> = Optional.Absent,
)
