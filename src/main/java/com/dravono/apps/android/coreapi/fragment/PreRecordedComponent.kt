/*
 * Data model for the PreRecordedComponent fragment: an id, an optional availability window as
 * ZonedDateTime values, an optional isPublic flag and a required video wrapping an
 * EmbeddedVideoUnion.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

data class PreRecordedComponent(
  val id: String,
  val availableAt: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val isPublic: Boolean?,
  val video: Video,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val embeddedVideoUnion: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion,
  )
}
