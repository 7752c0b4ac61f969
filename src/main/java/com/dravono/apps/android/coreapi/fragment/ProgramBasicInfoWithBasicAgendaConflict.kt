/*
 * Holds a program response: its typename, the shared program info, and an optional event listing
 * agenda conflicts, each with a typename and the id of a matching meeting or planning.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProgramBasicInfoWithBasicAgendaConflict(
  val __typename: String,
  val withEvent: WithEvent?,
  val programBasicInfo: ProgramBasicInfo
) : Fragment.Data {

  data class UserAgendaConflict(
    val __typename: String,
    val onCore_Meeting: OnCore_Meeting?,
    val onCore_Planning: OnCore_Planning?
  )

  data class WithEvent(
    val userAgendaConflicts: List<UserAgendaConflict>?
  )

  data class OnCore_Meeting(
    val id: String
  )

  data class OnCore_Planning(
    val id: String
  )
}
