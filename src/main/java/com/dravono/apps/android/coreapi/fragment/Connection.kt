/*
 * Holds a connection's required connectionId with an optional note, rating, creation time, tags,
 * event and vcardUrl; Tag and Event hold the nested values.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

data class Connection(
  val connectionId: String,
  val note: String?,
  val rating: Double?,
  val createdAt: ZonedDateTime?,
  val tags: List<Tag?>?,
  val event: Event?,
  val vcardUrl: String?,
) : Fragment.Data {
  data class Tag(
    val value: String,
  )

  data class Event(
    val id: String,
    val title: String,
  )
}
