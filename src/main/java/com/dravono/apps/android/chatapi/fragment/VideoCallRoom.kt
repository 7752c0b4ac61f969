/*
 * Holds one video call room as read from a response: its id, participants, optional join data, end
 * flag, creation time, optional creator and an isParticipant flag.
 * VideoCallRoomImpl_ResponseAdapter builds and writes these values, and each nested class mirrors
 * one nested JSON object.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.DateTime
import java.time.ZonedDateTime

data class VideoCallRoom(
  val id: String,
  val participants: List<Participant>,
  val joinVideoCall: JoinVideoCall?,
  val hasEnded: Boolean,
  val createdAt: ZonedDateTime,
  val createdBy: CreatedBy?,
  val isParticipant: Boolean,
) : Fragment.Data {
  data class Participant(
    val user: User,
  )

  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment,
  )

  /**
   * Each inline part is filled only when __typename names its type, so for any other typename both
   * parts are null.
   */
  data class JoinVideoCall(
    val __typename: String,
    val onVideoCallJoinDataVonage: OnVideoCallJoinDataVonage?,
    val onVideoCallJoinDataWhereBy: OnVideoCallJoinDataWhereBy?,
  )

  data class OnVideoCallJoinDataVonage(
    val sessionId: String,
    val token: String,
    val apiKey: String,
  )

  data class OnVideoCallJoinDataWhereBy(
    val url: String,
  )

  data class CreatedBy(
    val userId: String,
    val user: User1?,
  )

  data class User1(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment,
  )
}
