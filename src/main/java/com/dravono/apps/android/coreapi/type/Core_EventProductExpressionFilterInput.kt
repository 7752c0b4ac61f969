/*
 * Holds one required Core_IdFilter under eventFilterValueIds.
 */
package com.dravono.apps.android.coreapi.type

data class Core_EventProductExpressionFilterInput(
  val eventFilterValueIds: Core_IdFilter,
)
