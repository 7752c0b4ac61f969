/*
 * An input whose braroTecId is required; accepted is sent only when set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_BraroTecInput(
  val braroTecId: String,
  val accepted: Optional<Boolean?> = Optional.Absent,
)
