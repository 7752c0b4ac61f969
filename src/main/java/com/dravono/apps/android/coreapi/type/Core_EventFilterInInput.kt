/*
 * A filter id and its values; both are required.
 */
package com.dravono.apps.android.coreapi.type

data class Core_EventFilterInInput(
  val id: String,
  val values: List<String>,
)
