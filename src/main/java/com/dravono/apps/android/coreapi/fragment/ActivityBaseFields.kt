/*
 * Holds the fields every activity shares: an id, a ZonedDateTime date, a seen flag, and an
 * optional event carrying its basic info fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

data class ActivityBaseFields(
  val id: String,
  val date: ZonedDateTime,
  val seen: Boolean,
  val event: Event?,
) : Fragment.Data {
  data class Event(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )
}
