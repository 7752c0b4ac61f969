/*
 * Holds the channel fields read from the server as an immutable data class. Nested User,
 * LastMessage and ExternalLink wrappers each pair a __typename with a fragment.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.DateTime
import java.time.ZonedDateTime

/**
 * The nullable properties are the ones the parser accepts as null or absent. The lists and all
 * other properties are required.
 */
data class ChannelFragment(
  val id: String,
  val name: String?,
  val description: String?,
  val imageUrl: String?,
  val type: ChannelType,
  val channelUserCount: Int,
  val updatedAt: ZonedDateTime?,
  val users: List<User>,
  val lastMessage: List<LastMessage>,
  val externalLinks: List<ExternalLink>,
) : Fragment.Data {
  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment,
  )

  data class LastMessage(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  data class ExternalLink(
    val __typename: String,
    val externalLinkFragment: com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment,
  )
}
