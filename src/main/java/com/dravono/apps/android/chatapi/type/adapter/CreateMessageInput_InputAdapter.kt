/*
 * Serialises a CreateMessageInput as JSON name/value pairs in a fixed order, beginning with the
 * required channelId. Each optional field is written only when it is Optional.Present, so Absent
 * fields leave no key at all. It writes pairs only and opens no JSON object itself, so the caller
 * must already be inside one. The type is write-only, and reading it always throws.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.chatapi.type.MessageFileInput
import com.dravono.apps.android.chatapi.type.MessageMentionInput
import com.dravono.apps.android.chatapi.type.MessageType

object CreateMessageInput_InputAdapter : Adapter<CreateMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessageInput {
    // Every call throws, because an input object has no response form to read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: channelId "c1" with content Present("hi") and the rest Absent writes only
   * "channelId":"c1" and then "content":"hi".
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMessageInput) {
    // channelId is written unconditionally, since it is not an Optional.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // The is-check keeps Absent fields out entirely, while Present(null) still writes the key.
    if (value.files is Optional.Present) {
      writer.name("files")
      // The adapter chain unwraps Present, allows a null list, and writes each file as a nested
      // object through MessageFileInput_InputAdapter.
      MessageFileInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.files)
    }
    if (value.moderationTags is Optional.Present) {
      writer.name("moderationTags")
      // Tags are written as a list of plain strings, and a Present(null) list is written as null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.moderationTags)
    }
    if (value.mentions is Optional.Present) {
      writer.name("mentions")
      // Mentions use MessageMentionInput_InputAdapter for each element, in the same
      // list-of-objects form as files.
      MessageMentionInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.mentions)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // The message type is written through MessageType_ResponseAdapter, so the lowercase rawValue
      // is sent, for example "question" for QUESTION.
      MessageType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.parentId is Optional.Present) {
      writer.name("parentId")
      // parentId uses the nullable string adapter, so Present(null) writes "parentId": null
      // instead of omitting the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentId)
    }
    if (value.content is Optional.Present) {
      writer.name("content")
      // content follows the same rule as parentId: Present(null) writes an explicit null, and
      // Absent writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.content)
    }
  }
}
