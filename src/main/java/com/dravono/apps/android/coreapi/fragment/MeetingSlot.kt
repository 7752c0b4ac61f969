/*
 * Holds one meeting time slot from a GraphQL response: an id, begin and end times, and an optional
 * place that nests the MeetingPlace fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

data class MeetingSlot(
  val id: String,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val meetingPlace: MeetingPlace?,
) : Fragment.Data {
  data class MeetingPlace(
    val __typename: String,
    val meetingPlace: com.dravono.apps.android.coreapi.fragment.MeetingPlace,
  )
}
