/*
 * Holds one meeting participant: a required id, an optional status string, and optional exhibitor
 * and person data, each wrapping a basic info fragment with its __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MeetingParticipant(
  val id: String,
  val status: String?,
  val exhibitor: Exhibitor?,
  val person: Person?,
) : Fragment.Data {
  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )

  data class Person(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )
}
