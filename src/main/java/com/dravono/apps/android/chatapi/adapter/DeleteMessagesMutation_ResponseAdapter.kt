/*
 * Converts the deleteMessages mutation's JSON response, an array of message objects, to
 * DeleteMessagesMutation objects and back. Data reads the array and hands each element to
 * DeleteMessage. That adapter reads __typename, rewinds, and lets
 * MessageFragmentImpl_ResponseAdapter.MessageFragment read the message fields from the same
 * element. toJson writes the array in list order, with __typename first in each element and the
 * fragment's fields after it.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.DeleteMessagesMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

/**
 * @see [com.dravono.apps.android.chatapi.DeleteMessagesMutation]
 */
object DeleteMessagesMutation_ResponseAdapter {
  object Data : Adapter<DeleteMessagesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "deleteMessages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessagesMutation.Data {
      var deleteMessages: List<DeleteMessagesMutation.DeleteMessage>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through its own obj(true) wrapper, so each message object is
          // buffered on its own and DeleteMessage's rewind replays only that element. An empty
          // array gives an empty list.
          0 -> deleteMessages = DeleteMessage.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without deleteMessages leaves this null, and the !! throws.
      return DeleteMessagesMutation.Data(
          deleteMessages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessagesMutation.Data) {
      writer.name("deleteMessages")
      // Elements are written in list order. Each one becomes its own JSON object.
      DeleteMessage.obj(true).list().toJson(writer, customScalarAdapters, value.deleteMessages)
    }
  }

  object DeleteMessage : Adapter<DeleteMessagesMutation.DeleteMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessagesMutation.DeleteMessage {
      var __typename: String? = null
      // This loop reads only __typename and stops at the first result outside RESPONSE_NAMES. The
      // message fields are left for the fragment adapter after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same object, so the reader goes back to its start
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if an element had no __typename.
      return DeleteMessagesMutation.DeleteMessage(
          __typename!!,
          messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessagesMutation.DeleteMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
