/*
 * Converts the JSON payload of the MessageUpdatedSubscribtion subscription into
 * MessageUpdatedSubscribtionSubscription.Data and back. Data reads "messageUpdated" through a
 * buffered object adapter and passes it to MessageUpdated. MessageUpdated reads __typename,
 * rewinds the buffered object and passes it to the MessageFragment adapter. Writing goes the same
 * path in the same order.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

object MessageUpdatedSubscribtionSubscription_ResponseAdapter {
  object Data : Adapter<MessageUpdatedSubscribtionSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "messageUpdated"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageUpdatedSubscribtionSubscription.Data {
      var messageUpdated: MessageUpdatedSubscribtionSubscription.MessageUpdated? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads messageUpdated as its own object and buffers it, which the rewind in
          // MessageUpdated.fromJson depends on.
          0 -> messageUpdated = MessageUpdated.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If messageUpdated never appeared, the value is still null and !! throws
      // NullPointerException.
      return MessageUpdatedSubscribtionSubscription.Data(
        messageUpdated = messageUpdated!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageUpdatedSubscribtionSubscription.Data) {
      writer.name("messageUpdated")
      MessageUpdated.obj(true).toJson(writer, customScalarAdapters, value.messageUpdated)
    }
  }

  object MessageUpdated : Adapter<MessageUpdatedSubscribtionSubscription.MessageUpdated> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageUpdatedSubscribtionSubscription.MessageUpdated {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After __typename is taken, rewinding returns to the start of the messageUpdated object.
      // For {"__typename":"Message", ...} the fragment adapter then re-reads every field from the
      // first one.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)


      // Both parts come from one JSON object. A missing __typename throws NullPointerException
      // here through !!.
      return MessageUpdatedSubscribtionSubscription.MessageUpdated(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageUpdatedSubscribtionSubscription.MessageUpdated) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object as __typename, right after it.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
