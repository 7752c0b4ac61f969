/*
 * Holds a meeting place: a required id with optional name, group, capacity and virtual flag.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MeetingPlace(
  val id: String,
  val name: String?,
  val group: String?,
  val capacity: Int?,
  val isVirtual: Boolean?,
) : Fragment.Data {
}
