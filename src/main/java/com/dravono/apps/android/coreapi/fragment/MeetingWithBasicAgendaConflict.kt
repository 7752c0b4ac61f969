/*
 * Holds a meeting with an optional list of agenda conflicts. Each conflict carries its __typename
 * and, only when that type matches, the id of a conflicting meeting or planning.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MeetingWithBasicAgendaConflict(
  val __typename: String,
  val userAgendaConflicts: List<UserAgendaConflict>?,
  val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
) : Fragment.Data {
  data class UserAgendaConflict(
    val __typename: String,
    val onCore_Meeting: OnCore_Meeting?,
    val onCore_Planning: OnCore_Planning?,
  )

  data class OnCore_Meeting(
    val id: String,
  )

  data class OnCore_Planning(
    val id: String,
  )
}
