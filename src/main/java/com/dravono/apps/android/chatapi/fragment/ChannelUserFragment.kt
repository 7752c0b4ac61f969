/*
 * Holds one user's membership in a channel: its ids, an optional display name and latest activity
 * time, a not-seen message count, and the channel wrapped with its __typename.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.DateTime
import java.time.ZonedDateTime

data class ChannelUserFragment(
  val id: String,
  val channelId: String,
  val channelDisplayName: String?,
  val latestActivityAt: ZonedDateTime?,
  val notSeenMessageCount: Int,
  val channel: Channel,
) : Fragment.Data {
  data class Channel(
    val __typename: String,
    val channelFragment: com.dravono.apps.android.chatapi.fragment.ChannelFragment,
  )
}
