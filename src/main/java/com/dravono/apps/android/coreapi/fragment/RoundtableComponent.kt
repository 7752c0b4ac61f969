/*
 * Carries a roundtable component's required id, an optional availability window as ZonedDateTime
 * values, optional Boolean flags and an optional image URL.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

data class RoundtableComponent(
  val id: String,
  val availableAt: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val canJoin: Boolean?,
  val audioOnly: Boolean?,
  val canModerate: Boolean?,
  val moderatedStage: Boolean?,
  val videoBackgroundImageUrl: String?,
) : Fragment.Data {
}
