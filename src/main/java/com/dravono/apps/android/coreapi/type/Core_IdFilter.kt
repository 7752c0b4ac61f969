/*
 * A required list of ids and a Core_FilterOperation that says how they combine.
 */
package com.dravono.apps.android.coreapi.type

data class Core_IdFilter(
  val operation: Core_FilterOperation,
  val ids: List<String>,
)
