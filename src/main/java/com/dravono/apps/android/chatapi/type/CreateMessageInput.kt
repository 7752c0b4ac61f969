/*
 * Input object for creating a message, where channelId is required and every other field is
 * optional.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Each Optional separates Absent, meaning the key is left out of the JSON, from Present(null),
 * meaning the key is written with an explicit null.
 */
data class CreateMessageInput(
  val channelId: String,
  val files: Optional<List<MessageFileInput>?> = Optional.Absent,
  val moderationTags: Optional<List<String>?> = Optional.Absent,
  val mentions: Optional<List<MessageMentionInput>?> = Optional.Absent,
  val type: Optional<MessageType?> = Optional.Absent,
  val parentId: Optional<String?> = Optional.Absent,
  val content: Optional<String?> = Optional.Absent,
)
