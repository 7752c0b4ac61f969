/*
 * Fragment data for an on-demand component: id, optional availability window, public flag, and a
 * video carrying __typename plus an EmbeddedVideoUnion.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class OnDemandComponent(
  val id: String,
  val availableAt: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val isPublic: Boolean,
  val video: Video,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion,
  )
}
