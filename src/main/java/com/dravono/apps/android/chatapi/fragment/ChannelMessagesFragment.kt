/*
 * Holds a channel's members, optional community id and name, links, type, message count and
 * messages as Apollo fragment data, where each nested wrapper pairs a __typename with another
 * fragment's data.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.ChannelType

data class ChannelMessagesFragment(
  val channelUsers: List<ChannelUser>,
  val communityId: String?,
  val channelName: String?,
  val externalLinks: List<ExternalLink>,
  val type: ChannelType,
  val messageCount: Int,
  val messages: List<Message>
) : Fragment.Data {
  data class User(
    val __typename: String,
    val userFragment: UserFragment
  )

  /**
   * Each membership keeps its own id apart from userId, and also carries the full user data.
   */
  data class ChannelUser(
    val id: String,
    val userId: String,
    val isChannelAdmin: Boolean,
    val user: User
  )

  data class ExternalLink(
    val __typename: String,
    val externalLinkFragment: ExternalLinkFragment
  )

  data class Message(
    val __typename: String,
    val messageFragment: MessageFragment
  )
}
