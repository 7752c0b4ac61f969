/*
 * Cursor pagination input; both fields default to Absent, so neither is sent unless set.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.Optional

data class CursorPaginationInput(
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
)
