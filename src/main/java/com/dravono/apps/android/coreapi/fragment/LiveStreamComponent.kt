/*
 * Holds a live stream component's id, its availability window with an optional end, a public flag,
 * and a stream carrying embedded video union data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class LiveStreamComponent(
  val id: String,
  val availableAt: ZonedDateTime,
  val availableUntil: ZonedDateTime?,
  val isPublic: Boolean,
  val stream: Stream
) : Fragment.Data {
  data class Stream(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion
  )
}
