/*
 * Maps the JSON payload of the message-deleted subscription to MessageDeletedSubscription.Data and
 * back. Data reads the "messageDeleted" field through a buffered object adapter and passes it to
 * MessageDeleted. MessageDeleted takes __typename, rewinds, and lets the MessageFragment adapter
 * parse the same object into the message fields.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.MessageDeletedSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

object MessageDeletedSubscription_ResponseAdapter {
  object Data : Adapter<MessageDeletedSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "messageDeleted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageDeletedSubscription.Data {
      var messageDeleted: MessageDeletedSubscription.MessageDeleted? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapping with obj(true) scopes the read to the messageDeleted object and buffers it,
          // so the rewind in MessageDeleted.fromJson has something to go back over.
          0 -> messageDeleted = MessageDeleted.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without messageDeleted leaves the variable null, so !! throws
      // NullPointerException here.
      return MessageDeletedSubscription.Data(
        messageDeleted = messageDeleted!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageDeletedSubscription.Data) {
      writer.name("messageDeleted")
      MessageDeleted.obj(true).toJson(writer, customScalarAdapters, value.messageDeleted)
    }
  }

  object MessageDeleted : Adapter<MessageDeletedSubscription.MessageDeleted> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageDeletedSubscription.MessageDeleted {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The object is read twice. The first pass only captures __typename, and after the rewind
      // MessageFragment starts again from the first field of that same object.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)


      // Missing __typename makes this !! throw NullPointerException even when the fragment parsed
      // successfully.
      return MessageDeletedSubscription.MessageDeleted(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageDeletedSubscription.MessageDeleted) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter adds its fields to the object already holding __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
