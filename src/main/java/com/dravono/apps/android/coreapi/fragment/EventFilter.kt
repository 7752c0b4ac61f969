/*
 * Models an event filter with its selectable values, each optionally carrying a list of value/text
 * path steps.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay

data class EventFilter(
  val id: String,
  val name: String?,
  val displayName: String?,
  val display: Core_EventFilterDisplay?,
  val values: List<Value>,
) : Fragment.Data {
  data class Value(
    val id: String,
    val value: String?,
    val name: String?,
    val color: String?,
    val path: List<Path>?,
  )

  /**
   * Both parts of a path step may be null.
   */
  data class Path(
    val value: String?,
    val text: String?,
  )
}
