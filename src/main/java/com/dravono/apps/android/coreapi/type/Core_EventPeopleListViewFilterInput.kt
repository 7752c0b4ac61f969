/*
 * Has the same shape as the exhibitor filter: optional event filters, left out while Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_EventPeopleListViewFilterInput(
  val events: Optional<List<Core_EventFilterInInput>?> = Optional.Absent,
)
